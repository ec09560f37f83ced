/*
 * Ad listener that keeps no reference to the activity and overrides nothing, so the base class
 * defaults apply.
 */
package app.video.player.callbacks;

import com.bellara.vidmaster.mv_activity.VideoPlayActivity;

/**
 * Ad events of the download dialog's content ad; a failed load leaves the slot empty.
 */
public class AdmobAdListener extends com.google.android.gms.ads.AdListener {
    public AdmobAdListener(VideoPlayActivity activity) {
    }
}
