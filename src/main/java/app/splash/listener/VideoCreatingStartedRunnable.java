/*
 * Runnable that, when run, sets the held activity's public newVideo flag to true.
 */
package app.splash.listener;

import com.bellara.vidmaster.mv_activity.BaseActivity;

/**
 * Sets newVideo back once the creating screen has started (createVideo clears it).
 */
public class VideoCreatingStartedRunnable implements Runnable {
    public final BaseActivity activity;

    public VideoCreatingStartedRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.newVideo = true;
    }
}
