/*
 * Toggles an effect's favourite state from a search-list row and keeps the row's heart icon and
 * animation in step with the adapter's favourites. The current state comes from
 * adapter.isFavorite, so each tap flips it. A favourite goes back to the plain heart with the
 * animation hidden. Otherwise the animation plays and the heart fills.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.adapter.SearchListAdapter;
import com.bellara.vidmaster.effect_list.EffectList_Class;

public class EffectFavoriteClickListener implements View.OnClickListener {
    public final SearchListAdapter adapter;
    public final EffectList_Class effect;
    public final SearchListAdapter.MyViewHolder holder;

    public EffectFavoriteClickListener(SearchListAdapter adapter, EffectList_Class effect, SearchListAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.effect = effect;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isFavorite(effect)) {
            holder.favoriteBtn.setImageResource(R.drawable.ic_action_heart);
            holder.lottieAnimationView.setVisibility(View.GONE);
            adapter.removeFavorite(effect);
        } else {
            holder.lottieAnimationView.playAnimation();
            holder.lottieAnimationView.setVisibility(View.VISIBLE);
            holder.favoriteBtn.setImageResource(R.drawable.ic_action_heart_filled);
            // Only the add path is wrapped. If addFavorite throws, the exception is printed and
            // the filled heart stays on screen.
            try {
                adapter.addFavorite(effect);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
