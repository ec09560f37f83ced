/*
 * Runnable that, when run, sets the held activity's public selectImageRequested flag to false.
 */
package app.splash.listener;

import com.bellara.vidmaster.mv_activity.BaseActivity;

/**
 * Clears the request flag once photo selection has started, so the caller's onResume rebuilds
 * its player when the user comes back.
 */
public class SelectImageStartedRunnable implements Runnable {
    public final BaseActivity activity;

    public SelectImageStartedRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.selectImageRequested = false;
    }
}
