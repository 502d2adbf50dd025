package com.welvenia.rtoapphindi;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

import java.lang.ref.WeakReference;

public class MyApp extends Application {
    private Bitmap bitmap;
    private WeakReference<ImageView> img;

    /**
     * The view is detached before any recycle so it never draws a recycled bitmap.
     */
    public void unloadBitmap() {
        ImageView view = img == null ? null : img.get();
        if (view != null) {
            view.setImageBitmap(null);
        }

        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    private void loadBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        img.get().setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
    }

    /**
     * Only the most recent ImageView is kept, weakly, so it does not outlive its activity. The
     * previous view is cleared before the new one is stored.
     */
    public void setImage(ImageView img, Bitmap bitmap) {
        unloadBitmap();
        this.img = new WeakReference<>(img);
        loadBitmap(bitmap);
    }


}
