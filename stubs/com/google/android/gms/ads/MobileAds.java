// Stands in for the AdMob SDK's start-up (MobileAds): initialize(Context, String) has nothing to do.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Starts the ad SDK: the ad stand-ins need no start-up. */
    public static void initialize(Context context, String appId) {
    }
}
