// Stands in for the AdMob SDK's native ad type and its image type Image.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {

    public abstract static class Image {
    }
}
