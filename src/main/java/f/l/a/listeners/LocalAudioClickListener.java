/*
 * Passes a tap on a local audio row to the adapter's listener through onAudioItemClick, using the
 * position fixed when the listener was built.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.adapter.LocalAudioListAdapter;

public class LocalAudioClickListener implements View.OnClickListener {
    public final LocalAudioListAdapter adapter;
    public final int position;

    public LocalAudioClickListener(LocalAudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onAudioItemClick(position);
    }
}
