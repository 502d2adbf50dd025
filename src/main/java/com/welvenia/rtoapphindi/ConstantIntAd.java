/*
 * Shows an interstitial ad on every second showFullAd call, given the starting counter values, and
 * passes straight through otherwise. The counter and the ad are static, so the rhythm is shared
 * across all calling activities. The caller's click continuation runs once per call, either at
 * once or when the ad closes or fails to load.
 */
package com.welvenia.rtoapphindi;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ConstantIntAd {
    public static String INTERSTIAL_ID = "ca-app-pub-0000000000000000/0000000000";
    public interface onLisoner{
        void click();
    }
    public static InterstitialAd interstitial;
    public static int total = 2;
    public static int count = 1;


    public static void showFullAd(final Activity a, final onLisoner onLisoner) {

        // With total 2 and count 1, the first call takes the else branch: count becomes 2 and
        // click runs now. The second call matches, resets count to 1 and loads an ad.
        if (total == count) {
            count = 1;
            interstitial = new InterstitialAd(a.getApplicationContext());
            interstitial.setAdUnitId(INTERSTIAL_ID);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdLoaded() {
                    interstitial.show();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    onLisoner.click();
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {
                    onLisoner.click();
                }
            });
        } else {
            count++;
            onLisoner.click();
        }
    }


}
