// Stands in for the video player's base player (BasePlayer) and its listener holder ListenerHolder.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {

    public static final class ListenerHolder {
        public final Player.EventListener listener;

        public ListenerHolder(Player.EventListener listener) {
            this.listener = listener;
        }
    }
}
