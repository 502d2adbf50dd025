/*
 * Feeds a ListView a mix of question rows and Facebook native ad rows held in one Object list. The
 * constructor copies the questions in and starts loading a native ad. When the ad loads, the same
 * ad object is inserted at several positions and the list is refreshed. getItemViewType tells the
 * two kinds apart by the element's class, and getView inflates and fills the matching layout. The
 * load listener and getView share arrayList and nativeAd, so ads appear only after the
 * asynchronous load calls back.
 */
package com.welvenia.rtoapphindi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends BaseAdapter {
/**
 * Cleared after the first load or the first error, so the fallback in onError runs at most once.
 */
private boolean isFromFirst=true;
    private ArrayList<Object> arrayList;
    private NativeAd nativeAd;
    Context context;
    LayoutInflater inflater;

    /**
     * The questions are copied into an Object list so that ad objects can later be inserted
     * between them.
     */
    public QuestionListAdapter(Context context, ArrayList<QuestionConst> questionsList) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arrayList = new ArrayList<>();
        // add items
        arrayList.addAll(questionsList);
        // display native ads
        displayNative(this.context);

    }

    public void displayNative(Context context) {
        displayNativePriority(context, 1);
    }

    private void displayNativePriority(final Context context, final int priority) {
        if (priority == 1) {
            nativeAd = new NativeAd(context, context.getString(R.string.fb_native_id));
            displayFBNative(context, priority);
        }
    }

    private void displayFBNative(final Context context, final int priority) {
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if (isFromFirst) {
                    isFromFirst = false;
                    displayNativePriority(context, priority + 1);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

                NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);

                isFromFirst = false;
                // Ad slots are index 2, then 6, 12, 18 and so on while each index is in range.
                // With 20 questions the size is 21 after index 2, and ads go in at 6, 12 and 18.
                // At i = 24 the size of 24 is not greater, so insertion stops. The loop bound
                // size/5 is re-read on each pass. This gives three questions after the first ad,
                // then five between each later pair.
                arrayList.add(2, ad);
                int i = 6;
                for (int j = 0; j < arrayList.size() / 5; j++) {
                    if (arrayList.size() > i) {
                        arrayList.add(i, ad);
                        i = i + 6;
                    }
                }
                // Without this the ListView keeps its old count and never asks for the new ad
                // rows.
                notifyDataSetChanged();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        nativeAd.loadAd();
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // get view type for position
        int row_type = getItemViewType(position);

        // inflate layout according to type of view
        if (view == null) {
            // A recycled view is reused as it is. Because getViewTypeCount is 2 and
            // getItemViewType splits by class, the ListView only hands back a view that was
            // inflated for the same type.
            if (row_type == 0) {
                view = inflater.inflate(R.layout.add_question, null);
            } else {
                view = inflater.inflate(
                        R.layout.layout_native_ads_fb,
                        parent,
                        false);
            }
        }

        // process view according to modal
        if (row_type == 0) {
            TextView tvAnswer = view.findViewById(R.id.tvAnswer);
            // Type 0 guarantees this element is a QuestionConst.
            final QuestionConst data = (QuestionConst) arrayList.get(position);
            TextView tvQuestion = view.findViewById(R.id.tvQuestion);
            tvQuestion.setText("પ્રશ્ન : " + data.getQuestion());
            tvAnswer.setText("જવાબ આપો : " + data.getAnswer());

        } else {

            AdIconView adIconView = view.findViewById(R.id.adIconView);
            TextView tvAdTitle = view.findViewById(R.id.tvAdTitle);
            TextView tvAdBody = view.findViewById(R.id.tvAdBody);
            Button btnCTA = view.findViewById(R.id.btnCTA);
            LinearLayout adChoicesContainer = view.findViewById(R.id.adChoicesContainer);
            TextView sponsoredLabel = view.findViewById(R.id.sponsored_label);
            // get data from NativeAd modal
            NativeAd ad = (NativeAd) arrayList.get(position);
            // set title
            tvAdTitle.setText(ad.getAdvertiserName());
            // set body
            tvAdBody.setText(ad.getAdBodyText());
            // set cta
            btnCTA.setText(ad.getAdCallToAction());
            sponsoredLabel.setText(ad.getSponsoredTranslation());

            // add the AdOptionsView
            AdChoicesView adChoicesView = new AdChoicesView(context, ad, true);
            // A recycled ad row may still hold an AdChoicesView from an earlier binding, and
            // clearing it first keeps just one.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adChoicesView);

            // Register the CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(btnCTA);
            // The whole row is registered with the icon view and no media view, but only the
            // call-to-action button is in the clickable list.
            ad.registerViewForInteraction(
                    view,
                    null,
                    adIconView,
                    clickableViews);


        }

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a QuestionConst, which here means the inserted ad, gets type 1.
        if (arrayList.get(position) instanceof QuestionConst)
            return 0;
        else
            return 1;
    }


}
