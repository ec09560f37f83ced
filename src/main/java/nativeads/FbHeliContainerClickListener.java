/*
 * Reaches a context through the ad listener's adapter and passes the first entry of FbAdapter.ads
 * to the shared store opener. That list must not be empty when the tap comes, or get(0) throws
 * IndexOutOfBoundsException.
 */
package nativeads;

import android.view.View;

/**
 * The house ad shown where a Facebook native ad failed: opens the store page of the feed's first
 * entry.
 */
public class FbHeliContainerClickListener implements View.OnClickListener {
    public final FbAdListener listener;

    public FbHeliContainerClickListener(FbAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        HeliContainerClickListener.openStore(FbAdapter.getContext(listener.adapter), FbAdapter.ads.get(0));
    }
}
