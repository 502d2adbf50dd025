/*
 * Shows the end-of-quiz screen. It reads the score and the per-question lists from the launching
 * intent, shows a pass or fail layout, and offers two ways out: back to OptionActivity, or on to
 * Result_Card with those lists. onCreate loads a banner and an interstitial ad first. The lists
 * are kept in fields so that both the review button and the interstitial's close callback can
 * forward them. Each way out of this screen also finishes it.
 */
package com.welvenia.rtoapphindi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Result extends AppCompatActivity {

    TextView tvResult,tvScore;
    ImageView ivSmiley;
    RelativeLayout activity_result;
    Button btnHome,btnViewResult;
    /**
     * These lists are filled in onCreate under one set of keys and forwarded to Result_Card under
     * another; for example, "myanswer" is read in and "myanswerlist" is written out. Any list
     * missing from the incoming extras stays null and is forwarded as null.
     */
    ArrayList<String> myanswerList = null;
    ArrayList<String> questions = null;
    ArrayList<String> correctans = null;
    ArrayList<Integer> ivimage = null;
    ArrayList<Integer> number = null;
    ArrayList<String> Photos = null;
    /**
     * Created in showFullScreen during onCreate, before the review button's listener is attached,
     * so the click handler can call isLoaded on it.
     */
    private InterstitialAd mInterstitialAd;

    AdView mAdView;
    private void showbanner(){
       mAdView = findViewById(R.id.adMobadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void showFullScreen(){
        // The ad is requested as soon as the screen opens so it has time to load before the user
        // taps the review button; only one request is made per activity instance.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_full));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Result stays; btnViewResult opens the review directly while no ad is loaded.
            }

            @Override
            public void onAdClosed() {
                // Same bundle as btnViewResult's path to Result_Card; a key changed in one place
                // must change in both.
                Intent intent = new Intent(Result.this, Result_Card.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("myanswerlist", myanswerList);
                bundle.putStringArrayList("Questionnumbers", questions);
                bundle.putStringArrayList("Correct", correctans);
                bundle.putIntegerArrayList("image", ivimage);
                bundle.putStringArrayList("photo", Photos);
                bundle.putIntegerArrayList("numbers", number);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        showbanner();
        // Must run before the review listener can fire, because that handler reads mInterstitialAd
        // without a null check.
        showFullScreen();

        tvResult = findViewById(R.id.tvResult);
        tvScore = findViewById(R.id.tvScore);

        ivSmiley = findViewById(R.id.ivSmiley);

        activity_result = findViewById(R.id.activity_result);

        Bundle bundl = getIntent().getExtras();
        // getInt returns 0 when the "score" key is absent, so a missing score takes the fail
        // branch below.
        int score = bundl.getInt("score");
        myanswerList = bundl.getStringArrayList("myanswer");
        questions = bundl.getStringArrayList("questionnumbers");
        correctans = bundl.getStringArrayList("Correct");
        ivimage = bundl.getIntegerArrayList("Image");
        number = bundl.getIntegerArrayList("Numbers");
        Photos = bundl.getStringArrayList("photo");

        // A score of 9 or more passes the test
        if (score >=9){
            activity_result.setBackgroundColor(Color.parseColor("#f9fedc"));
            tvResult.setText("बधाई हो, आपने परीक्षा में उत्तीर्ण किया है");
            ivSmiley.setImageResource(R.drawable.happyxxl);
            tvResult.setTextColor(Color.MAGENTA);
            tvScore.setTextColor(Color.MAGENTA);
        }
        else {
            activity_result.setBackgroundColor(Color.BLACK);
            ivSmiley.setImageResource(R.drawable.emoticonsad);
            tvResult.setText("आप असफल हुए");
            tvResult.setTextColor(Color.RED);
            tvScore.setTextColor(Color.RED);
        }
        // The passing mark in this text is written separately from the threshold in the if above,
        // so changing one means changing the other.
        tvScore.setText( "आपके अंक : " + score + "\n" + "\n पासिंग अंक : 9");

        btnHome = findViewById(R.id.btnHome);
        btnViewResult = findViewById(R.id.btnViewResult);

        btnHome.setOnClickListener(new HomeClickListener());
        btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an ad has loaded, this click only shows it. The move to Result_Card then
                // happens in onAdClosed, so this screen stays open until the ad is dismissed.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else {
                    // Used when no ad is ready, whether it is still loading or failed to load, so
                    // the review opens at once.
                    Intent intent = new Intent(Result.this, Result_Card.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("myanswerlist", myanswerList);
                    bundle.putStringArrayList("Questionnumbers", questions);
                    bundle.putStringArrayList("Correct", correctans);
                    bundle.putIntegerArrayList("image", ivimage);
                    bundle.putStringArrayList("photo", Photos);
                    bundle.putIntegerArrayList("numbers", number);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Opens the option menu and finishes this screen, so pressing Back from OptionActivity does
     * not return to this result.
     */
    class HomeClickListener implements Button.OnClickListener{

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Result.this,OptionActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, OptionActivity is started explicitly, so Back leads to
        // the option menu.
        super.onBackPressed();
        startActivity(new Intent(Result.this, OptionActivity.class));
        finish();
    }
}
