/*
 * Binds an array of encoded strings to rows that pair an RTO name with its code, and renders both
 * from HTML markup. Like the laws adapter, it caches the two TextViews in a ViewHolder kept in
 * each recycled row's tag.
 */
package com.welvenia.rtoapphindi;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ListAdapterForRtoCodes extends ArrayAdapter<String> {
    Context context;
    String[] list_item;
    int layoutResource;

    public ListAdapterForRtoCodes(Context context,int resource,int textViewResourceId,String[] list_item){
        super(context,resource,textViewResourceId,list_item);
        this.layoutResource=resource;
        this.context=context;
        this.list_item=list_item;
    }

    static class ViewHolder{
        TextView tvRtoNames;
        TextView tvCodes;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        View v=convertView;
        ViewHolder viewHolder;

        if(v==null){
            LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(layoutResource,parent,false);
            viewHolder =new ViewHolder();
            viewHolder.tvRtoNames = v.findViewById(R.id.tvRtoNames);
            viewHolder.tvCodes = v.findViewById(R.id.tvCodes);
            v.setTag(viewHolder);
        }
        else {
            viewHolder =(ViewHolder)v.getTag();
        }
        String items= list_item[position];
        // The entry is split on "__" into a name and a code, so each entry needs the separator or
        // index 1 is out of range.
        String listitem[] = items.split("__");

        // Html.fromHtml turns tags in the text into styled spans, so the strings may carry
        // formatting markup.
        viewHolder.tvRtoNames.setText(Html.fromHtml(listitem[0]));
        viewHolder.tvCodes.setText(Html.fromHtml(listitem[1]));


        return v;

    }


}
