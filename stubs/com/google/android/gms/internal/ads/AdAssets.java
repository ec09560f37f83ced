// Stands in for the AdMob SDK's native ad asset source behind NativeContentAdImpl.delegate and UnifiedNativeAdImpl.delegate: the placeholder texts for one unit id.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdAssets {
    public final String headline;

    public AdAssets(String unitId) {
        this.headline = "Placeholder ad for " + unitId;
    }

    /** The body. */
    public String getBody() throws RemoteException {
        return headline + ": no ad network here";
    }

    /** The call to action. */
    public String getCallToAction() throws RemoteException {
        return "Open";
    }

    /** The advertiser. */
    public String getAdvertiser() throws RemoteException {
        return "Placeholder advertiser";
    }
}
