// Stands in for the video player's bandwidth meter interface (BandwidthMeter) and its EventListener.
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

public interface BandwidthMeter {
    TransferListener getTransferListener();

    long getBitrateEstimate();

    void addEventListener(Handler eventHandler, EventListener eventListener);

    void removeEventListener(EventListener eventListener);

    interface EventListener {
    }
}
