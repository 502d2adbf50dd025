/*
 * Shows the question list screen. It creates a QuestionFrag, uses that fragment's toString() as
 * the toolbar title and adds it to the container. The toolbar's up arrow routes into
 * onBackPressed, so up and back both start OptionActivity again and finish this screen.
 */
package com.welvenia.rtoapphindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Hosts QuestionFrag, titled by its toString(). */
public class QuestionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        QuestionFrag frag = new QuestionFrag();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(frag.toString());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // stack a second copy; the new frag then only supplies the title.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, frag).commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, OptionActivity.class));
        finish();
    }
}
