/*
 * Audience Network interstitial listener for the creations list. Once the ad is dismissed, it
 * plays the row's video and then reloads the adapter's interstitial for the next tap. Only
 * dismissal does any work. Loading, errors, clicks, impressions and display are all ignored, so an
 * ad that fails does nothing through this listener.
 */
package f.l.a.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.bellara.vidmaster.adapter.CreationListAdapter;
import com.bellara.vidmaster.mv_activity.MainActivity;
import com.bellara.vidmaster.mv_activity.MyCreationActivity;

public class CreationAdListener implements InterstitialAdListener {

    public final CreationListAdapter adapter;
    public final int position;

    public CreationAdListener(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * This is the same host choice as the AdMob callback: showAds true casts the context to
     * MyCreationActivity, and false casts it to MainActivity.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Play the video
        if (adapter.showAds) {
            ((MyCreationActivity) adapter.context).playVideo(null, adapter.items.get(position));
        } else {
            ((MainActivity) adapter.context).playVideo(null, adapter.items.get(position));
        }
        // Load the next interstitial
        adapter.interstitialAd.loadAd();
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
