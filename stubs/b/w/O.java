// Stands in for a merged class of three library helpers: AdMob SDK start-up, player creation and a null check (obfuscated b.w.O).
package b.w;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public class O {

    /** Starts the ad SDK: the ad stand-ins need no start-up. */
    public static void a(Context context, String appId) {
    }

    public static SimpleExoPlayer a(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }

    public static void b(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
