// Stands in for the video player's view: a plain box that takes the player and shows no frames.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import f.j.b.a.O;

public class PlayerView extends FrameLayout {
    public O player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(O player) {
        this.player = player;
    }
}
