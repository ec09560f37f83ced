// Stands in for the video player's transfer listener (TransferListener).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
