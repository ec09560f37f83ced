/*
 * Toggles the favourite state of one effect row, with the adapter's isFavourite deciding the
 * direction. Removing resets the heart icon, hides the animation and, when the adapter shows the
 * favourites list, drops the row and redraws. Adding plays the animation and fills the heart
 * before storing the favourite, so the icon changes even if storing throws.
 */
package app.effect.adapter;

import android.view.View;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.effect_list.Adapter.EffectList_Adapter;

public class FavoriteClickListener implements View.OnClickListener {
    public final EffectList_Adapter adapter;
    public final int position;
    public final EffectList_Adapter.MyVieweHolder holder;

    public FavoriteClickListener(EffectList_Adapter adapter, int position, EffectList_Adapter.MyVieweHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isFavourite(adapter.effectList.get(position))) {
            holder.favoriteBtn.setImageResource(R.drawable.ic_action_heart);
            holder.lottieAnimationView.setVisibility(View.GONE);
            adapter.removeFavourite(adapter.effectList.get(position));
            if (adapter.isFavouriteList) {
                // Uses the position captured at bind time. The removal shifts later rows down by
                // one, and the full redraw rebinds them with their new positions.
                adapter.effectList.remove(position);
                adapter.notifyDataSetChanged();
                if (adapter.effectList.size() == 0) {
                }
            }
        } else {
            holder.lottieAnimationView.playAnimation();
            holder.lottieAnimationView.setVisibility(View.VISIBLE);
            holder.favoriteBtn.setImageResource(R.drawable.ic_action_heart_filled);
            try {
                adapter.addFavourite(adapter.effectList.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
