// Stands in for the AdMob SDK's native content ad and its loaded listener OnContentAdLoadedListener.
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd extends NativeAd {
    /**
     * Only getHeadline is declared, while the SDK's NativeContentAd also has getBody, getImages,
     * getLogo and more.
     */
    public abstract CharSequence getHeadline();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
