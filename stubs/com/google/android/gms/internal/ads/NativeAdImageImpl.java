// Stands in for the AdMob SDK's internal native ad image: a placeholder drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.NativeAd;

public class NativeAdImageImpl extends NativeAd.Image {
    public final Drawable drawable;

    public NativeAdImageImpl(int colour) {
        this.drawable = new ColorDrawable(colour);
    }
}
