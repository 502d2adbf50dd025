// Stand-in for the Facebook Audience Network SDK, whose build fails here: no ads are fetched.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, Ad ad, boolean expandable) {
        super(context);
    }
}
