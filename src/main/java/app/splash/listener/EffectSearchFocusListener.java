/*
 * Ties the soft keyboard to focus on the effect search screen.
 */
package app.splash.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bellara.vidmaster.mv_activity.EffectSearchAtivity;

/**
 * Shows the keyboard while the search box has the focus and hides it when the focus leaves.
 */
public class EffectSearchFocusListener implements View.OnFocusChangeListener {
    public final EffectSearchAtivity activity;

    public EffectSearchFocusListener(EffectSearchAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The input method service is fetched again on every focus change, from the activity
        // rather than the view.
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            // Flag 0 asks for the keyboard with no extra options.
            keyboard.showSoftInput(view, 0);
        } else {
            // Hiding needs the window token of the view that is losing focus.
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
