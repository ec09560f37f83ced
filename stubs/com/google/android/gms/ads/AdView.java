// Stands in for the AdMob SDK's banner view: once loaded it is a plain box naming its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    protected String unitId;

    protected int heightDp = 50;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    public void setAdSize(AdSize size) {
        heightDp = size.heightDp;
    }

    /** The load succeeds when the main looper next runs. */
    public void loadAd(AdRequest request) {
        // An unset unit id or size is not checked here, whereas the SDK's loadAd throws
        // IllegalStateException when either is missing.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setText("Placeholder banner ad for " + unitId);
                setGravity(Gravity.CENTER);
                setTextColor(0xFF212121);
                setBackgroundColor(0xFFFFE082);
                setMinHeight((int) (heightDp * getResources().getDisplayMetrics().density));
            }
        });
    }
}
