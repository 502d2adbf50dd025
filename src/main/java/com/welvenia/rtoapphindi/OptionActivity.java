/*
 * Wires the home menu's six buttons. Each tap passes an onLisoner to ConstantIntAd.showFullAd, and
 * that listener's click() does the real work. Four buttons start another screen and then finish
 * this one. The other two show a dialog listing laws or RTO codes, each through a list adapter
 * that is built once in onCreate and reused every time its dialog opens.
 */
package com.welvenia.rtoapphindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/** The home menu: every tap goes through ConstantIntAd.showFullAd, whose click() opens the screen. */
public class OptionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);
        onTap(R.id.btnProcedure, open(Procedure.class));
        onTap(R.id.btnSigns, open(RecycleActivity.class));
        onTap(R.id.btnQuestions, open(QuestionActivity.class));
        onTap(R.id.btnTest, open(TestActivity.class));
        // The laws rows come from the R.array.laws strings, laid out by row_law with tvOffence as
        // the adapter's text view; the RTO codes below follow the same pattern with row_rto and
        // tvRtoNames.
        onTap(R.id.btnLaws, showList(R.string.laws, new ListAdapterForLaws(this, R.layout.row_law,
                R.id.tvOffence, getResources().getStringArray(R.array.laws))));
        onTap(R.id.btnRtoCodes, showList(R.string.rto_codes, new ListAdapterForRtoCodes(this,
                R.layout.row_rto, R.id.tvRtoNames, getResources().getStringArray(R.array.rto_codes))));
    }

    /**
     * The action runs only when showFullAd calls its click(), so when a screen opens is decided
     * inside ConstantIntAd, not by the tap itself.
     */
    private void onTap(int button, final ConstantIntAd.onLisoner action) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstantIntAd.showFullAd(OptionActivity.this, action);
            }
        });
    }

    /** The other screens start this one again on up and back, so it finishes here. */
    private ConstantIntAd.onLisoner open(final Class<?> screen) {
        return new ConstantIntAd.onLisoner() {
            @Override
            public void click() {
                startActivity(new Intent(OptionActivity.this, screen));
                finish();
            }
        };
    }

    private ConstantIntAd.onLisoner showList(final int title, final ListAdapter adapter) {
        return new ConstantIntAd.onLisoner() {
            @Override
            public void click() {
                // A null item listener on setAdapter means the rows get no click handler: they are
                // shown for reading only.
                new AlertDialog.Builder(OptionActivity.this).setTitle(title).setAdapter(adapter, null).show();
            }
        };
    }
}
