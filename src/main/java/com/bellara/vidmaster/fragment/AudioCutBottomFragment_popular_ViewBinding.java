/*
 * Binds the seekbar through the parent's field-only constructor, then gives the confirm and cancel
 * buttons the popular handlers.
 */
package com.bellara.vidmaster.fragment;

import android.view.View;

import app.home.handler.AudioCutPopularCancelListener;
import app.home.handler.AudioCutPopularConfirmListener;

public class AudioCutBottomFragment_popular_ViewBinding extends AudioCutBottomFragment_ViewBinding {
    public AudioCutBottomFragment_popular_ViewBinding(AudioCutBottomFragment_popular target, View source) {
        super(target, source, true);
        bind(new AudioCutPopularConfirmListener(this, target), new AudioCutPopularCancelListener(this, target));
    }
}
