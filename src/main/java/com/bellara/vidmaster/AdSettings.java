/*
 * Filled by Gson from the raw JSON resource, matching keys to field names; a key missing from the
 * file leaves the field false or null.
 */
package com.bellara.vidmaster;

/**
 * The ad settings the app ships in res/raw/ad_settings.json; the keys are the field names.
 */
public class AdSettings {
    public boolean adsEnabled;
    public boolean showAds;
    public String adNetwork;
    public String interstitialAdType;
    public String nativeAdType;
    /**
     * Kept as text as it comes from the file; readers must parse it themselves.
     */
    public String adInterval;
    public String admobAppId;
    public String admobAdId;
    public String admobBannerId;
    public String admobInterstitialId;
    public String admobNativeId;
    public String facebookPlacementId;
    public String fbBannerId;
    public String fbInterstitialId;
    public String fbNativeId;
}
