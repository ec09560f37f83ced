/*
 * AdMob ad listener for the creations list. When the interstitial shown for a row is closed, it
 * plays that row's video and then asks the adapter to load the next ad.
 */
package f.l.a.listeners;

import com.bellara.vidmaster.adapter.CreationListAdapter;
import com.bellara.vidmaster.mv_activity.MainActivity;
import com.bellara.vidmaster.mv_activity.MyCreationActivity;

public class CreationAdCallback extends com.google.android.gms.ads.AdListener {

    public final CreationListAdapter adapter;
    public final int position;

    public CreationAdCallback(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        // showAds chooses the host: true casts the context to MyCreationActivity and false casts
        // it to MainActivity. The cast throws if the context is the other type.
        if (adapter.showAds) {
            ((MyCreationActivity) adapter.context).playVideo(null, adapter.items.get(position));
        } else {
            ((MainActivity) adapter.context).playVideo(null, adapter.items.get(position));
        }
        adapter.loadAdRequest();
    }

    @Override
    public void onAdOpened() {
    }
}
