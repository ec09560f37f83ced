/*
 * Click handler that AdMobUnifiedListener attaches to the call-to-action button; onClick does
 * nothing.
 */
package nativeads;

import android.view.View;

public class AdMobClickListener implements View.OnClickListener {
    public AdMobClickListener(AdMobUnifiedListener adMobUnifiedListener) {
    }

    @Override public void onClick(View v) {

    }
}
