/*
 * Hides the activity's pause button when run; like the pause runnable it changes a view, so it
 * must run on the main thread.
 */
package app.video.player.callbacks;

import android.view.View;

import com.bellara.vidmaster.mv_activity.VideoPlayActivity;

/**
 * Hides the pause icon a second after playback resumes.
 */
public class ResumePlaybackRunnable implements Runnable {
    public final VideoPlayActivity activity;

    public ResumePlaybackRunnable(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pauseBtn.setVisibility(View.GONE);
    }
}
