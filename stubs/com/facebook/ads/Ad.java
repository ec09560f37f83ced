// Stands in for the Facebook ad SDK's ad type: anything that loads.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
