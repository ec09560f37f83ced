// Stands in for the AdMob SDK's app-install native ad view: shows the ad's media as a placeholder colour.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

public class NativeAppInstallAdView extends NativeAdView {
    private MediaView mediaView;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    @Override
    public void setNativeAd(NativeAd ad) {
        mediaView.setBackgroundColor(0xFF90CAF9);
    }
}
