// Stands in for the Facebook ad SDK's AdChoices badge: the same plain label as AdOptionsView.
package com.facebook.ads;

import android.content.Context;

public class AdChoicesView extends AdOptionsView {
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context, ad, null);
    }
}
