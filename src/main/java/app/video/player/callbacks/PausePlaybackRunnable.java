/*
 * Hides the activity's play button when run; it touches a view, so it must run on the main thread.
 */
package app.video.player.callbacks;

import android.view.View;

import com.bellara.vidmaster.mv_activity.VideoPlayActivity;

/**
 * Hides the play icon a second after a pause, so it does not stay over a video that plays again
 * after the screen resumes.
 */
public class PausePlaybackRunnable implements Runnable {
    public final VideoPlayActivity activity;

    public PausePlaybackRunnable(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playBtn.setVisibility(View.GONE);
    }
}
