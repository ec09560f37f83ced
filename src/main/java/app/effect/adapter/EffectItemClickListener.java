/*
 * Forwards a tap on one effect row to the adapter's clickListener with that row's position, which
 * the home screen's lambda uses to pick the effect from its cache.
 */
package app.effect.adapter;

import android.view.View;

import com.bellara.vidmaster.effect_list.Adapter.EffectList_Adapter;

public class EffectItemClickListener implements View.OnClickListener {
    public final EffectList_Adapter adapter;
    public final int position;

    public EffectItemClickListener(EffectList_Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(view, position);
    }
}
