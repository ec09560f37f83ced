/*
 * Runs the cut sheet for an AudioListActivity; passing null upward turns off the preview seeking
 * while the range moves.
 */
package com.bellara.vidmaster.fragment;

import com.bellara.vidmaster.mv_activity.AudioListActivity;

/**
 * The cut sheet of the audio list's pages; confirm returns to the creating screen.
 */
public class AudioCutBottomFragment_local extends AudioCutBottomFragment {
    public AudioListActivity audioListActivity;

    public AudioCutBottomFragment_local(AudioListActivity audioListActivity) {
        super(null);
        this.audioListActivity = audioListActivity;
    }
}
