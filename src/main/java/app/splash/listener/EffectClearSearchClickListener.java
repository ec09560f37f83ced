/*
 * Click handler for the effect search screen's clear icon. It writes directly to the activity's
 * public etSearch field.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.EffectSearchAtivity;

/**
 * Empties the search box, which shows every effect again.
 */
public class EffectClearSearchClickListener implements View.OnClickListener {
    public final EffectSearchAtivity activity;

    public EffectClearSearchClickListener(EffectSearchAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.etSearch.setText("");
    }
}
