/*
 * Binds an array of encoded strings to rows that show an offence and its fine, splitting each
 * string on a double underscore. Row views are reused through a ViewHolder stored in the view's
 * tag, so the two lookups happen only when a row is inflated.
 */
package com.welvenia.rtoapphindi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ListAdapterForLaws extends ArrayAdapter<String> {
    Context context;
    String[] list_item;
    int layoutResource;

    public ListAdapterForLaws(Context context,int resource,int textViewResourceId,String[] list_item){
        super(context,resource,textViewResourceId,list_item);
        this.layoutResource=resource;
        this.context=context;
        this.list_item=list_item;
    }

    static class ViewHolder{
        TextView tvOffence;
        TextView tvFine;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        View v=convertView;
        ViewHolder viewHolder;

        if(v==null){
            LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(layoutResource,parent,false);
            viewHolder =new ViewHolder();
            viewHolder.tvOffence = v.findViewById(R.id.tvOffence);
            viewHolder.tvFine = v.findViewById(R.id.tvFine);
            v.setTag(viewHolder);
        }
        else {
            viewHolder =(ViewHolder)v.getTag();
        }
        String items= list_item[position];
        // Each entry must hold the separator: "A__B" gives ["A","B"], but an entry without it
        // yields one element and index 1 is out of range. Text after a second separator is not
        // shown.
        String listitem[] = items.split("__");

        viewHolder.tvOffence.setText(listitem[0]);
        viewHolder.tvFine.setText(listitem[1]);

        return v;

    }


}
