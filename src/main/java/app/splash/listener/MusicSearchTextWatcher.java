/*
 * Watches the music search box through the activity's static accessors.
 */
package app.splash.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bellara.vidmaster.mv_activity.MusicSearchActivity;

/**
 * Filters the track list by the typed text; the clear icon shows only while there is text.
 */
public class MusicSearchTextWatcher implements TextWatcher {
    public final MusicSearchActivity activity;

    public MusicSearchTextWatcher(MusicSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, typing "a" shows the clear icon, and deleting back to empty hides it.
        MusicSearchActivity.getClearSearch(activity).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        // The whole current text is filtered on every change, so an empty box filters with the
        // empty string.
        MusicSearchActivity.getAudioAdapter(activity).getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
