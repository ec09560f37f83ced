// Stands in for the AdMob SDK's interstitial ad: loads succeed, show reports opened then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());

    private AdListener listener;

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** The unit id: every unit gets the same placeholder interstitial. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The load succeeds when the main looper next runs. */
    public void loadAd(AdRequest request) {
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    /** Shows nothing: reports the ad opened and closed when the main looper next runs. */
    public void show() {
        // Runs even when no ad is loaded, whereas the SDK shows nothing then.
        loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
