// Stands in for the AdMob SDK's unified native ad and its loaded listener OnUnifiedNativeAdLoadedListener.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd extends NativeAd {
    /**
     * Only getHeadline is declared, while the SDK's UnifiedNativeAd also has getBody, getIcon,
     * getCallToAction and more.
     */
    public abstract String getHeadline();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
