/*
 * Runs a 15-question test. onCreate reads the bank, shuffles it and keeps the first QUESTIONS
 * entries, then show() puts the question at index on screen. Each Next tap calls next(), which
 * grades the checked option and appends one entry to each of the six answer lists. It then either
 * shows the following question or, after the fifteenth, sends the score and lists to Result and
 * finishes. index and score are the only progress state, and the lists always grow together, one
 * entry per answered question.
 */
package com.welvenia.rtoapphindi;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The test: 15 questions from the bank in random order, one at a time; the score goes to Result. */
public class TestActivity extends AppCompatActivity {
    /**
     * The bank must hold at least this many questions, because subList(0, QUESTIONS) throws
     * IndexOutOfBoundsException otherwise; the flow tests read it to know how many answers to
     * give.
     */
    static final int QUESTIONS = 15;
    List<QuestionConstructor> questions;
    int index, score;
    ArrayList<String> myanswer = new ArrayList<>(), questionnumbers = new ArrayList<>(),
            correct = new ArrayList<>(), photo = new ArrayList<>();
    ArrayList<Integer> image = new ArrayList<>(), numbers = new ArrayList<>();
    TextView tvNumber, tvQuestion;
    ImageView ivPhoto;
    RadioGroup rgOptions;
    RadioButton[] options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        tvNumber = findViewById(R.id.tvNumber);
        tvQuestion = findViewById(R.id.tvQuestion);
        ivPhoto = findViewById(R.id.ivPhoto);
        rgOptions = findViewById(R.id.rgOptions);
        options = new RadioButton[]{findViewById(R.id.rbOption1), findViewById(R.id.rbOption2),
                findViewById(R.id.rbOption3)};
        questions = QuestionConstructor.readBank(this);
        // readBank returns a new list on each call, so shuffling it changes only this screen's
        // copy; each test gets a fresh order and selection.
        Collections.shuffle(questions);
        questions = questions.subList(0, QUESTIONS);
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        show();
    }

    private void show() {
        QuestionConstructor q = questions.get(index);
        tvNumber.setText("प्रश्न " + (index + 1) + " / " + QUESTIONS);
        tvQuestion.setText(q.getQuestion());
        options[0].setText(q.getOption1());
        options[1].setText(q.getOption2());
        options[2].setText(q.getOption3());
        // Clearing the check stops the previous question's choice from carrying over, where next()
        // would otherwise grade an old selection.
        rgOptions.clearCheck();
        MyApp app = (MyApp) getApplication();
        // An empty photo name calls MyApp.unloadBitmap instead of decoding. Otherwise the name is
        // resolved as a drawable and decoded, and MyApp.setImage shows it; per TestFlowTest,
        // setImage recycles the bitmap it set before.
        if (q.getPhoto().isEmpty()) {
            app.unloadBitmap();
        } else {
            int id = getResources().getIdentifier(q.getPhoto(), "drawable", getPackageName());
            app.setImage(ivPhoto, BitmapFactory.decodeResource(getResources(), id));
        }
    }

    private void next() {
        QuestionConstructor q = questions.get(index);
        // With nothing checked, getCheckedRadioButtonId returns -1 and findViewById(-1) gives
        // null, so the answer is recorded as "" and graded wrong.
        View checked = findViewById(rgOptions.getCheckedRadioButtonId());
        String answer = checked == null ? "" : ((RadioButton) checked).getText().toString();
        // Grading is an exact string comparison of the chosen option's text with correctans, so
        // the correct answer must match one option's text character for character.
        boolean right = answer.equals(q.getCorrectans());
        if (right) {
            score++;
        }
        myanswer.add(answer);
        questionnumbers.add(q.getQuestion());
        correct.add(q.getCorrectans());
        photo.add(q.getPhoto());
        image.add(right ? R.drawable.right : R.drawable.wrong);
        // The pre-increment both moves to the next question and records a one-based number: the
        // first answer stores 1 and leaves index at 1, and after the fifteenth, index equals
        // QUESTIONS and the loop ends.
        numbers.add(++index);
        if (index < QUESTIONS) {
            show();
            return;
        }
        // By now each of the six lists holds 15 entries; they travel to Result with the score in
        // one bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        bundle.putStringArrayList("myanswer", myanswer);
        bundle.putStringArrayList("questionnumbers", questionnumbers);
        bundle.putStringArrayList("Correct", correct);
        bundle.putStringArrayList("photo", photo);
        bundle.putIntegerArrayList("Image", image);
        bundle.putIntegerArrayList("Numbers", numbers);
        startActivity(new Intent(this, Result.class).putExtras(bundle));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back starts the home screen again, since OptionActivity finishes itself when it opens
        // this screen.
        super.onBackPressed();
        startActivity(new Intent(this, OptionActivity.class));
        finish();
    }
}
