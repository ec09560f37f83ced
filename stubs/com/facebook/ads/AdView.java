// Stands in for the Facebook ad SDK's banner view: the same plain box as the other ad stand-in's banner.
package com.facebook.ads;

import android.content.Context;

import f.j.b.b.a.e_2;

public class AdView extends e_2 implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        unitId = placementId;
        heightDp = size.heightDp;
    }

    @Override
    public void loadAd() {
        a(null);
    }
}
