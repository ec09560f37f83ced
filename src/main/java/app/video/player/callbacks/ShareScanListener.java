/*
 * Hands the scanned file's path to the activity's shareVideo once the media scanner reports it;
 * the content Uri the scan returns goes unused.
 */
package app.video.player.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.bellara.vidmaster.mv_activity.VideoPlayActivity;

/**
 * Shares the sample video once the media scanner has it.
 */
public class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayActivity activity;

    public ShareScanListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.shareVideo(path);
    }
}
