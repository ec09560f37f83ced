/*
 * Passes a loaded native ad, together with the dialog it belongs in, to the activity's
 * inflateFacebookNativeAd; the other callbacks are left empty.
 */
package app.video.player.callbacks;

import android.app.Dialog;

import com.bellara.vidmaster.mv_activity.VideoPlayActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Shows a loaded native ad in the download dialog's ad slot.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    public final VideoPlayActivity activity;
    public final Dialog dialog;

    public FacebookNativeAdListener(VideoPlayActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Only this event changes the screen; after an error, click or impression nothing happens and
     * the dialog's slot stays as it was.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        activity.inflateFacebookNativeAd((NativeAd) ad, dialog);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
