/*
 * Watches the effect search box and, on each change, asks the activity for its search adapter. It
 * then passes the whole current text to that adapter's filter; the before and after hooks do
 * nothing.
 */
package app.splash.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.bellara.vidmaster.adapter.SearchListAdapter;
import com.bellara.vidmaster.mv_activity.EffectSearchAtivity;

/**
 * Filters the search grid by the typed text.
 */
public class EffectSearchTextWatcher implements TextWatcher {
    public final EffectSearchAtivity activity;

    public EffectSearchTextWatcher(EffectSearchAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No adapter exists when there were no effects to search.
        SearchListAdapter adapter = EffectSearchAtivity.getSearchAdapter(activity);
        if (adapter != null) {
            // The full text is filtered each time, not just the changed part, so deleting
            // characters widens the results again.
            adapter.getSearchFilter().filter(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
