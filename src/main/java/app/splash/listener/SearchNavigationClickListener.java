/*
 * Click handler for the effect search toolbar's navigation icon. It goes through the activity's
 * static helper, which calls the superclass back press.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.EffectSearchAtivity;

/**
 * The search toolbar's back arrow: leaves the screen as the back key does.
 */
public class SearchNavigationClickListener implements View.OnClickListener {
    public final EffectSearchAtivity activity;

    public SearchNavigationClickListener(EffectSearchAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EffectSearchAtivity.callSuperBackPressed(activity);
    }
}
