/*
 * Click handler for the music search screen's clear icon. It reaches the search box through the
 * activity's static accessor rather than a field.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.MusicSearchActivity;

/**
 * Empties the search box; the text watcher then empties the list.
 */
public class MusicClearSearchClickListener implements View.OnClickListener {
    public final MusicSearchActivity activity;

    public MusicClearSearchClickListener(MusicSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MusicSearchActivity.getSearchEditText(activity).setText("");
    }
}
