/*
 * Adds nothing to ShareScanListener: a finished scan of a downloaded file is shared through the
 * activity's shareVideo.
 */
package app.video.player.callbacks;

import com.bellara.vidmaster.mv_activity.VideoPlayActivity;

/**
 * Shares the sample video that VideoDownloadTask has just downloaded and scanned.
 */
public class DownloadScanListener extends ShareScanListener {
    public DownloadScanListener(VideoPlayActivity activity) {
        super(activity);
    }
}
