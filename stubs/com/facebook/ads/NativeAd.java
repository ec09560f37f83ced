// Stands in for the Facebook ad SDK's native ad: every load delivers placeholder texts, media and icon.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** The load succeeds when the main looper next runs, unless the ad is destroyed first. */
    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Only onAdLoaded is ever sent; the SDK also calls onMediaDownloaded after a
                    // load and onLoggingImpression once the ad shows.
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdvertiserName() {
        return "Placeholder ad for " + placementId;
    }

    public String getAdBodyText() {
        return getAdvertiserName() + ": no ad network here";
    }

    public String getAdSocialContext() {
        return "Placeholder ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Fills the media and icon with placeholder colours; tracks no clicks. */
    public void registerViewForInteraction(View adView, MediaView mediaView, ImageView iconView) {
        mediaView.setBackgroundColor(0xFF90CAF9);
        iconView.setImageDrawable(new ColorDrawable(0xFFFFB74D));
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
        registerViewForInteraction(adView, mediaView, iconView);
    }

    /**
     * Empty, since nothing was registered; the SDK's version stops the click and impression
     * tracking.
     */
    public void unregisterView() {
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
