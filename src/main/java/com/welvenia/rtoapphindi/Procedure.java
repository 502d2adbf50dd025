/*
 * Screen that shows the HTML procedure text from string resources, with tappable links and a
 * banner ad under a toolbar. Both the toolbar's up arrow and the back button leave by starting
 * OptionActivity and finishing this activity, so leaving always opens OptionActivity afresh.
 */
package com.welvenia.rtoapphindi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Procedure extends AppCompatActivity {
    TextView mLink;
    private void showbanner() {
        AdView mAdView = findViewById(R.id.adMobadView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedure);
        mLink = findViewById(R.id.link);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar installed just above, so it is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Procedure.this, OptionActivity.class));
                finish();
            }
        });
        showbanner();

        // fromHtml turns anchor tags in the string into URL spans, and the LinkMovementMethod set
        // below is what makes those spans respond to taps.
        mLink.setText(Html.fromHtml(getResources().getString(R.string.procedure)));
        if(mLink!=null){
            mLink.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this,OptionActivity.class));
        finish();
    }
}
