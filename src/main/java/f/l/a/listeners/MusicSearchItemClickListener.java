/*
 * Asks the hosting MusicSearchActivity to toggle playback for the tapped row. It passes the
 * position together with the filtered list that position indexes, so the activity looks up the
 * audio in what is currently on screen.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.adapter.MusicSearchListAdapter;
import com.bellara.vidmaster.mv_activity.MusicSearchActivity;

public class MusicSearchItemClickListener implements View.OnClickListener {
    public final MusicSearchListAdapter adapter;
    public final int position;

    public MusicSearchItemClickListener(MusicSearchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((MusicSearchActivity) adapter.context).togglePlay(position, adapter.filteredAudios);
    }
}
