/*
 * Facebook ads SDK interstitial callbacks for the home screen. Only dismissal acts: it plays the
 * effect at the fragment's current page, which the effect click stores before showing the ad, then
 * loads the next ad through the fragment's interstitial. The other callbacks do nothing, so after
 * a load error isAdLoaded stays false and later taps play videos directly.
 */
package app.home.handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.mv_activity.MainActivity;

public class HomeInterstitialAdListener implements InterstitialAdListener {
    public final HomeFragment fragment;

    public HomeInterstitialAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(HomeFragment.getCurrentPage(fragment)), HomeFragment.effectCache.data.get(HomeFragment.getCurrentPage(fragment)).getVedio_url());

        HomeFragment.getFbInterstitial(fragment).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
