// Stands in for the AdMob SDK's ad listener: onAdClosed() closed, onAdFailedToLoad(int) failed to load, onAdOpened() opened.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
