package app.video.player.callbacks;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.mv_activity.VideoPlayActivity;
import com.google.android.gms.ads.formats.NativeContentAdView;

import f.j.b.b.a.b.g_2;

/**
 * Shows a loaded content ad in the download dialog's ad slot.
 */
public class ContentAdLoadedListener implements g_2.a_2 {
    public final VideoPlayActivity activity;

    public ContentAdLoadedListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 ad) {
        LinearLayout container = activity.downloadDialog.findViewById(R.id.native_ad_container);
        NativeContentAdView adView = (NativeContentAdView) LayoutInflater.from(activity).inflate(R.layout.content_ad_unit, container, false);
        activity.populateContentAd(ad, adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
