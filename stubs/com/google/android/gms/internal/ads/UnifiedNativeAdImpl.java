// Stands in for the AdMob SDK's internal unified native ad implementation: placeholder texts and icon.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class UnifiedNativeAdImpl extends UnifiedNativeAd {
    public final AdAssets delegate;

    public final NativeAdImageImpl icon = new NativeAdImageImpl(0xFFFFB74D);

    public UnifiedNativeAdImpl(String unitId) {
        this.delegate = new AdAssets(unitId);
    }

    @Override
    public String getHeadline() {
        return delegate.headline;
    }
}
