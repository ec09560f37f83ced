/*
 * Same sheet and host as the local one; ButterKnife picks its own binding class, so its buttons
 * get the popular handlers.
 */
package com.bellara.vidmaster.fragment;

import com.bellara.vidmaster.mv_activity.AudioListActivity;

public class AudioCutBottomFragment_popular extends AudioCutBottomFragment_local {
    public AudioCutBottomFragment_popular(AudioListActivity audioListActivity) {
        super(audioListActivity);
    }
}
