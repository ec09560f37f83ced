/*
 * Binds the cut sheet's seekbar through the parent, then attaches the local confirm and cancel
 * listeners instead of the base sheet's.
 */
package com.bellara.vidmaster.fragment;

import android.view.View;

import app.home.handler.AudioCutLocalCancelListener;
import app.home.handler.AudioCutLocalConfirmListener;

public class AudioCutBottomFragment_local_ViewBinding extends AudioCutBottomFragment_ViewBinding {
    public AudioCutBottomFragment_local_ViewBinding(AudioCutBottomFragment_local target, View source) {
        super(target, source, true);
        bind(new AudioCutLocalConfirmListener(this, target), new AudioCutLocalCancelListener(this, target));
    }
}
