/*
 * Connects six fields of LocalAudioListAdapter.MyViewHolder to views found by id in an audio row:
 * name, album, artwork, play and pause icons, and the use card. unbind nulls those six fields and
 * throws if it is called a second time.
 */
package com.bellara.vidmaster.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellara.vidmaster.R;

public class LocalAudioListAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private LocalAudioListAdapter.MyViewHolder target;

    public LocalAudioListAdapter$MyViewHolder_ViewBinding(LocalAudioListAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Each findRequiredViewAsType call throws if its id is missing from audio_list_adapter or
        // the view has another type.
        myViewHolder.audioAlbumTextView = Utils.findRequiredViewAsType(view, R.id.tv_audio_album, "field 'audioAlbumTextView'", TextView.class);
        myViewHolder.audioBackgroundImageView = Utils.findRequiredViewAsType(view, R.id.ic_background_image, "field 'audioBackgroundImageView'", ImageView.class);
        // The play/pause card is only checked for presence; the holder keeps no reference to it.
        CardView audioImageCardView = Utils.findRequiredViewAsType(view, R.id.cv_play_pause, "field 'audioImageCardView'", CardView.class);
        myViewHolder.audioNameTextView = Utils.findRequiredViewAsType(view, R.id.tv_audio_name, "field 'audioNameTextView'", TextView.class);
        myViewHolder.audioPauseImageView = Utils.findRequiredViewAsType(view, R.id.ic_action_pause, "field 'audioPauseImageView'", ImageView.class);
        myViewHolder.audioPlayImageView = Utils.findRequiredViewAsType(view, R.id.ic_action_play, "field 'audioPlayImageView'", ImageView.class);
        // useCardView is shown or hidden by the adapter, depending on whether the row is the
        // marked one.
        myViewHolder.useCardView = Utils.findRequiredViewAsType(view, R.id.cv_use, "field 'useCardView'", CardView.class);
    }

    @Override
    public void unbind() {
        LocalAudioListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.audioAlbumTextView = null;
        target.audioBackgroundImageView = null;
        target.audioNameTextView = null;
        target.audioPauseImageView = null;
        target.audioPlayImageView = null;
        target.useCardView = null;
    }
}
