// Stands in for the AdMob SDK's native ad loader and its Builder: every load delivers a placeholder ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.NativeContentAdImpl;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** The load succeeds when the main looper next runs. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Each registered listener gets its own placeholder, so with both formats set one
                // load yields two ads, whereas the SDK delivers one ad per load.
                if (builder.contentListener != null) {
                    builder.contentListener.onContentAdLoaded(new NativeContentAdImpl(builder.unitId));
                }
                if (builder.unifiedListener != null) {
                    builder.unifiedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAdImpl(builder.unitId));
                }
            }
        });
    }

    public static class Builder {
        final String unitId;

        NativeContentAd.OnContentAdLoadedListener contentListener;

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;

        public Builder(Context context, String adUnitId) {
            this.unitId = adUnitId;
        }

        /**
         * Returns void here, while the SDK's Builder methods return the Builder for chaining.
         */
        public void forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
        }

        public void forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            unifiedListener = listener;
        }

        /** The ad listener: loads never fail here, so it hears nothing. */
        public void withAdListener(AdListener listener) {
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
