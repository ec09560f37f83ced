/*
 * Puts a freshly loaded content ad into the download dialog's ad container, replacing whatever it
 * held; the activity's populateContentAd fills the view's parts first.
 */
package app.video.player.callbacks;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.mv_activity.VideoPlayActivity;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

/**
 * Shows a loaded content ad in the download dialog's ad slot.
 */
public class ContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {
    public final VideoPlayActivity activity;

    public ContentAdLoadedListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        LinearLayout container = activity.downloadDialog.findViewById(R.id.native_ad_container);
        // Inflated against the container so it gets the right layout params, but not attached, so
        // it can be filled before it goes in.
        NativeContentAdView adView = (NativeContentAdView) LayoutInflater.from(activity).inflate(R.layout.content_ad_unit, container, false);
        activity.populateContentAd(ad, adView);
        // Clears the slot so that a later load shows one ad rather than a stack of them.
        container.removeAllViews();
        container.addView(adView);
    }
}
