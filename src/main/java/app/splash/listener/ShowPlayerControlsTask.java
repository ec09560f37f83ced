/*
 * Runnable that only hides the save screen's pause button, so running it more than once has the
 * same effect as running it once.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.SaveVideoActivity;

/**
 * Hides the pause icon a second after playback resumes, leaving the playing video clear.
 */
public class ShowPlayerControlsTask implements Runnable {
    public final SaveVideoActivity activity;

    public ShowPlayerControlsTask(SaveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pauseBtn.setVisibility(View.GONE);
    }
}
