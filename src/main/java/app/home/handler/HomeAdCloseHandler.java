/*
 * AdMob interstitial listener for the home screen. When the ad closes it plays the effect at the
 * fragment's current page, which the effect click stores before showing the ad, and then requests
 * the next interstitial.
 */
package app.home.handler;

import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.mv_activity.MainActivity;

import com.google.android.gms.ads.AdListener;

public class HomeAdCloseHandler extends AdListener {
    public final HomeFragment fragment;

    public HomeAdCloseHandler(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(HomeFragment.getCurrentPage(fragment)), HomeFragment.effectCache.data.get(HomeFragment.getCurrentPage(fragment)).getVedio_url());
        HomeFragment.requestAdMobInterstitial(fragment);
    }

    @Override
    public void onAdOpened() {

    }
}
