/*
 * Adapts a list of bank questions to a RecyclerView. onCreateViewHolder inflates row_sign into a
 * Holder that finds its six views once. onBindViewHolder casts the item at the position to
 * QuestionConstructor and fills in the question, photo, numbered options and correct answer.
 * showPhoto is static and also serves Result_Card's rows. Items are typed as Object, so anything
 * other than a QuestionConstructor at a bound position throws ClassCastException.
 */
package com.welvenia.rtoapphindi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Lists the bank's QuestionConstructor items: question, sign photo, options and correct answer. */
public class recycle extends RecyclerView.Adapter<recycle.Holder> {
    private final Context context;
    /**
     * The constructor stores the caller's list itself, and getItemCount reads its size on every
     * call.
     */
    private final List<Object> items;

    public recycle(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Finding the views once per inflated row lets every later bind skip findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView tvQuestion, tvOption1, tvOption2, tvOption3, tvCorrect;
        ImageView ivPhoto;

        Holder(View v) {
            super(v);
            tvQuestion = v.findViewById(R.id.tvQuestion);
            ivPhoto = v.findViewById(R.id.ivPhoto);
            tvOption1 = v.findViewById(R.id.tvOption1);
            tvOption2 = v.findViewById(R.id.tvOption2);
            tvOption3 = v.findViewById(R.id.tvOption3);
            tvCorrect = v.findViewById(R.id.tvCorrect);
        }
    }

    /** Shows the drawable that photo names, or hides the view when photo is "". */
    static void showPhoto(ImageView view, String photo) {
        Context c = view.getContext();
        // Visibility is set on every call, both ways, because rows are reused: a row that hid its
        // photo must show it again when bound to a question that has one.
        view.setVisibility(photo.isEmpty() ? View.GONE : View.VISIBLE);
        if (!photo.isEmpty()) {
            // The name is resolved to a drawable id through getIdentifier at bind time, so photo
            // must match a drawable resource name exactly.
            view.setImageResource(c.getResources().getIdentifier(photo, "drawable", c.getPackageName()));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        QuestionConstructor q = (QuestionConstructor) items.get(position);
        holder.tvQuestion.setText(q.getQuestion());
        showPhoto(holder.ivPhoto, q.getPhoto());
        // The options are numbered 1. to 3. in front of their text, as ScreensTest checks for the
        // first one.
        holder.tvOption1.setText("1. " + q.getOption1());
        holder.tvOption2.setText("2. " + q.getOption2());
        holder.tvOption3.setText("3. " + q.getOption3());
        holder.tvCorrect.setText("सही उत्तर : " + q.getCorrectans());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
