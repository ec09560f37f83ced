/*
 * When an effect search result is tapped, records the chosen effect's id with the adapter, then
 * asks the hosting EffectSearchAtivity to play that effect.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.adapter.SearchListAdapter;
import com.bellara.vidmaster.mv_activity.EffectSearchAtivity;

public class EffectSearchClickListener implements View.OnClickListener {

    public final SearchListAdapter adapter;
    public final int position;

    public EffectSearchClickListener(SearchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position indexes filteredEffects, the list currently on screen, not the full effect
        // list.
        adapter.recordSelection(adapter.filteredEffects.get(position).getId());
        ((EffectSearchAtivity) adapter.context).playVideo(adapter.filteredEffects.get(position), null);
    }
}
