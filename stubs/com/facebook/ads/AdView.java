// Stands in for the Facebook ad SDK's banner view: the same plain box as the other ad stand-in's banner.
package com.facebook.ads;

import android.content.Context;

public class AdView extends com.google.android.gms.ads.AdView implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        unitId = placementId;
        heightDp = size.heightDp;
    }

    @Override
    public void loadAd() {
        loadAd(null);
    }
}
