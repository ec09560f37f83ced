// Stands in for the Facebook ad SDK's interstitial: loads succeed, show reports displayed then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());

    private InterstitialAdListener listener;

    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** The load succeeds when the main looper next runs. */
    @Override
    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows nothing: reports the ad displayed and dismissed when the main looper next runs. */
    public void show() {
        loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                // This stub never sends onLoggingImpression or onAdClicked, which the SDK reports
                // for a shown ad.
                listener.onInterstitialDisplayed(InterstitialAd.this);
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }
}
