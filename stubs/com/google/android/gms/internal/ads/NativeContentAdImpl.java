// Stands in for the AdMob SDK's internal native content ad implementation: placeholder texts, image and logo.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class NativeContentAdImpl extends NativeContentAd {
    public final AdAssets delegate;

    public final List<NativeAd.Image> images = Collections.<NativeAd.Image>singletonList(new NativeAdImageImpl(0xFF90CAF9));

    public final NativeAdImageImpl logo = new NativeAdImageImpl(0xFFFFB74D);

    public NativeContentAdImpl(String unitId) {
        this.delegate = new AdAssets(unitId);
    }

    @Override
    public CharSequence getHeadline() {
        return delegate.headline;
    }
}
