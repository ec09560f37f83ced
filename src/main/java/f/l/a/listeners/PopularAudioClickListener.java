/*
 * Passes a tap on a popular audio row to the adapter's fragment through onAudioItemClick, using
 * the row's position.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.adapter.PopularAudioListAdapter;

public class PopularAudioClickListener implements View.OnClickListener {

    public final PopularAudioListAdapter adapter;
    public final int position;

    public PopularAudioClickListener(PopularAudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.onAudioItemClick(position);
    }
}
