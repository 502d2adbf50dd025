/*
 * Builds the answer list screen from the intent's extras. Five lists (given answer, correct
 * answer, photo name, mark drawable id, question number) run parallel to the question texts that
 * feed an ArrayAdapter, and getView fills each row from all of them at the same position. Every
 * list must hold at least as many entries as the question list, or get(position) throws.
 */
package com.welvenia.rtoapphindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** The answer review: each question of the test with the user's answer, the correct one and a mark. */
public class Result_Card extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_frag);
        Bundle bundle = getIntent().getExtras();
        final ArrayList<String> myanswer = bundle.getStringArrayList("myanswerlist");
        final ArrayList<String> correct = bundle.getStringArrayList("Correct");
        final ArrayList<String> photo = bundle.getStringArrayList("photo");
        final ArrayList<Integer> image = bundle.getIntegerArrayList("image");
        final ArrayList<Integer> numbers = bundle.getIntegerArrayList("numbers");
        ListView list = findViewById(R.id.firstListView);
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.row_result_card, R.id.tvQuestion,
                bundle.getStringArrayList("Questionnumbers")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses row_result_card and puts this position's
                // question text into tvQuestion; the lines below overwrite every other field, so a
                // reused row keeps nothing from its earlier question.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(R.id.tvNumber)).setText("प्रश्न " + numbers.get(position));
                // An empty photo name makes recycle.showPhoto hide the image view, so rows for
                // questions without a sign take no space for it.
                recycle.showPhoto(row.findViewById(R.id.ivPhoto), photo.get(position));
                ((TextView) row.findViewById(R.id.tvMyAnswer)).setText("आपका उत्तर : " + myanswer.get(position));
                ((TextView) row.findViewById(R.id.tvCorrect)).setText("सही उत्तर : " + correct.get(position));
                ((ImageView) row.findViewById(R.id.ivMark)).setImageResource(image.get(position));
                // The mark image comes straight from the image list, whose entries are used as
                // drawable resource ids.
                return row;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back starts OptionActivity anew, since OptionActivity finishes itself whenever it opens
        // another screen.
        super.onBackPressed();
        startActivity(new Intent(this, OptionActivity.class));
        finish();
    }
}
