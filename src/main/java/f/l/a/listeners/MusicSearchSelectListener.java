/*
 * Asks the hosting MusicSearchActivity to open the cut dialog for the tapped row. It hands over
 * the position along with filteredAudios, the list that position refers to.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.adapter.MusicSearchListAdapter;
import com.bellara.vidmaster.mv_activity.MusicSearchActivity;

public class MusicSearchSelectListener implements View.OnClickListener {
    public final MusicSearchListAdapter adapter;
    public final int position;

    public MusicSearchSelectListener(MusicSearchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((MusicSearchActivity) adapter.context).openCutDialog(position, adapter.filteredAudios);
    }
}
