/*
 * When a creations-list row is tapped, decides whether to show an interstitial first or to play
 * the row's video at once. It reads the first entry of Splash_Screen.adSettings. An ad is shown
 * only when ads are enabled, the network is admob or fb, shouldShowInterstitial() is true and that
 * network's ad is loaded. In that case the ad gets a listener that plays the video when it closes.
 * Every other path plays at once, through MyCreationActivity when adapter.showAds is true and
 * through MainActivity otherwise.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.adapter.CreationListAdapter;
import com.bellara.vidmaster.mv_activity.MainActivity;
import com.bellara.vidmaster.mv_activity.MyCreationActivity;

public class CreationItemClickListener implements View.OnClickListener {

    public final CreationListAdapter adapter;
    public final int position;

    public CreationItemClickListener(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // adSettings must hold at least one entry whenever a row is tapped, because get(0) throws
        // on an empty list.
        if (Splash_Screen.adSettings.get(0).adsEnabled) {
            // The network name is compared exactly and case-sensitively. Any value other than
            // "admob" or "fb" plays at once.
            if (Splash_Screen.adSettings.get(0).adNetwork.equals("admob")) {
                // Example: with admob set, shouldShowInterstitial true and no ad loaded yet,
                // control drops to the else below. The video plays straight away without waiting
                // for the ad.
                if (adapter.shouldShowInterstitial()) {
                    if (adapter.adMobInterstitial.isLoaded()) {
                        // The listener is set just before show, so the close event plays this
                        // row's video rather than the row from an earlier tap.
                        adapter.adMobInterstitial.setAdListener(new CreationAdCallback(adapter, position));
                        adapter.adMobInterstitial.show();
                    } else {
                        if (adapter.showAds) {
                            ((MyCreationActivity) adapter.context).playVideo(null, adapter.items.get(position));
                        } else {
                            ((MainActivity) adapter.context).playVideo(null, adapter.items.get(position));
                        }
                    }
                } else {
                    if (adapter.showAds) {
                        ((MyCreationActivity) adapter.context).playVideo(null, adapter.items.get(position));
                    } else {
                        ((MainActivity) adapter.context).playVideo(null, adapter.items.get(position));
                    }
                }
            } else if (Splash_Screen.adSettings.get(0).adNetwork.equals("fb")) {
                if (adapter.shouldShowInterstitial()) {
                    // Unlike the AdMob branch, this one null-checks the Audience Network ad before
                    // calling isAdLoaded. A missing ad object therefore falls back to playing the
                    // video at once.
                    if (adapter.interstitialAd != null && adapter.interstitialAd.isAdLoaded()) {
                        adapter.interstitialAd.setAdListener(new CreationAdListener(adapter, position));
                        adapter.interstitialAd.show();
                    } else {
                        if (adapter.showAds) {
                            ((MyCreationActivity) adapter.context).playVideo(null, adapter.items.get(position));
                        } else {
                            ((MainActivity) adapter.context).playVideo(null, adapter.items.get(position));
                        }
                    }
                } else {
                    if (adapter.showAds) {
                        ((MyCreationActivity) adapter.context).playVideo(null, adapter.items.get(position));
                    } else {
                        ((MainActivity) adapter.context).playVideo(null, adapter.items.get(position));
                    }
                }
            } else {
                if (adapter.showAds) {
                    ((MyCreationActivity) adapter.context).playVideo(null, adapter.items.get(position));
                } else {
                    ((MainActivity) adapter.context).playVideo(null, adapter.items.get(position));
                }
            }

        } else {
            if (adapter.showAds) {
                ((MyCreationActivity) adapter.context).playVideo(null, adapter.items.get(position));
            } else {
                ((MainActivity) adapter.context).playVideo(null, adapter.items.get(position));
            }

        }
    }
}
