/*
 * Filters the search adapter's effects by name using a case-insensitive substring match.
 * performFiltering builds the result, and publishResults swaps it into filteredEffects and redraws
 * the list.
 */
package f.l.a.listeners;

import android.widget.Filter;

import com.bellara.vidmaster.adapter.SearchListAdapter;
import com.bellara.vidmaster.effect_list.EffectList_Class;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter extends Filter {
    public final SearchListAdapter adapter;

    public SearchFilter(SearchListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString();
        // This runs on a worker thread, so the adapter's list is left to publishResults.
        FilterResults results = new FilterResults();
        if (query.isEmpty()) {
            // An empty query returns allEffects itself, not a copy, so filteredEffects then refers
            // to the very same list.
            results.values = adapter.allEffects;
        } else {
            List<EffectList_Class> filtered = new ArrayList<>();
            for (EffectList_Class effect : adapter.allEffects) {
                // Example: the query "Glow" matches an effect named "neon glow", because both
                // sides are lower-cased before the contains check.
                if (effect.getName().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(effect);
                }
            }
            results.values = filtered;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredEffects = (ArrayList<EffectList_Class>) results.values;
        adapter.notifyDataSetChanged();
    }
}
