// Stands in for the Facebook ad SDK's ad options badge: a short plain label.
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd ad, ViewGroup adLayout) {
        super(context);
        setText("AdChoices");
    }
}
