/*
 * Click handler for the download dialog's cancel button.
 */
package app.video.player.callbacks;

import android.view.View;

import com.bellara.vidmaster.mv_activity.VideoPlayActivity;

/**
 * Cancel button of the download dialog: stops the template download and closes the dialog.
 */
public class CancelDownloadListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public CancelDownloadListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cancel uses the request id the activity stored when it started the download.
        activity.downloader.cancel(activity.downloadRequestId);
        // The flag is cleared before the dialog closes, so the activity no longer treats a
        // download as running.
        activity.downloadInProgress = false;
        activity.dismissDownloadDialog();
    }
}
