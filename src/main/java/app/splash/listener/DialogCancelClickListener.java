/*
 * Click handler for the cancel button of the save screen's exit dialog.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.SaveVideoActivity;

/**
 * Closes the go-back dialog and lets the video go on as it was before the dialog stopped it.
 */
public class DialogCancelClickListener implements View.OnClickListener {
    public final SaveVideoActivity activity;

    public DialogCancelClickListener(SaveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissExitDialog();
        // player can be null here. isPlaying holds the state from before the dialog, so a video
        // that was paused stays paused.
        if (activity.player != null) {
            activity.player.setPlayWhenReady(activity.isPlaying);
        }
    }
}
