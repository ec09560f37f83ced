/*
 * Runnable that only hides the save screen's play button, so running it more than once has the
 * same effect as running it once.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.SaveVideoActivity;

/**
 * Hides the play icon a second after a pause, as the preview screen does.
 */
public class HidePlayerControlsTask implements Runnable {
    public final SaveVideoActivity activity;

    public HidePlayerControlsTask(SaveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playBtn.setVisibility(View.GONE);
    }
}
