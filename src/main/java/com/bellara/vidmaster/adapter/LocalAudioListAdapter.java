/*
 * Lists audio tracks with their name, album and optional artwork, and marks at most one row
 * through playingPosition. The marked row shows the pause icon and a visible use card. Other rows
 * show the play icon, with the use card invisible but still taking space. A row tap goes to
 * LocalAudioClickListener and a use-card tap to LocalAudioPlayListener, each given the adapter and
 * the position. setPlayingPosition moves the mark and rebinds every row.
 */
package com.bellara.vidmaster.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.R;

import f.l.a.listeners.LocalAudioClickListener;
import f.l.a.listeners.LocalAudioPlayListener;
import app.home.handler.LocalAudioFragment;

import java.util.ArrayList;

public class LocalAudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list. The constructor copies the argument's elements into it, so later
     * changes to the caller's list do not appear here.
     */
    public ArrayList<AudioClass> audioClasses = new ArrayList();
    public Context context;
    public LocalAudioFragment listener;
    /**
     * -1 marks no row, because no position equals -1.
     */
    public int playingPosition = -1;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView audioAlbumTextView;
        public ImageView audioBackgroundImageView;
        public TextView audioNameTextView;
        public ImageView audioPauseImageView;
        public ImageView audioPlayImageView;
        public CardView useCardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public LocalAudioListAdapter(Context context, ArrayList<AudioClass> audioClasses, LocalAudioFragment listener) {
        new MediaPlayer().release();
        this.context = context;
        // addAll throws if the argument is null.
        this.audioClasses.addAll(audioClasses);
        this.listener = listener;
    }

    public int getItemCount() {
        return this.audioClasses != null ? this.audioClasses.size() : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AudioClass audioClass = this.audioClasses.get(position);
        ((MyViewHolder) holder).audioNameTextView.setText(audioClass.getAudioName());
        ((MyViewHolder) holder).audioAlbumTextView.setText(audioClass.getAlbumName());
        ((MyViewHolder) holder).audioAlbumTextView.setMaxLines(1);
        // Glide is asked to load only when an artwork Uri is present. Exceptions from starting the
        // load are caught.
        if (this.audioClasses.get(position).getImage() != null) {
            try {
                Glide.with(this.context).load(audioClass.getImage()).centerCrop()
                        .into(((MyViewHolder) holder).audioBackgroundImageView);

            } catch (Exception e) {
                e.toString();
            }
        }
        // Both branches set all three views, so a recycled row is fully reset whichever state it
        // showed before.
        if (this.playingPosition == position) {
            ((MyViewHolder) holder).audioPlayImageView.setVisibility(View.GONE);
            ((MyViewHolder) holder).audioPauseImageView.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).useCardView.setVisibility(View.VISIBLE);
        } else {
            ((MyViewHolder) holder).audioPlayImageView.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).audioPauseImageView.setVisibility(View.GONE);
            ((MyViewHolder) holder).useCardView.setVisibility(View.INVISIBLE);
        }
        ((MyViewHolder) holder).itemView.setOnClickListener(new LocalAudioClickListener(this, position));
        ((MyViewHolder) holder).useCardView.setOnClickListener(new LocalAudioPlayListener(this, position));
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously marked row and the newly marked
     * row both update. Passing -1 clears the mark.
     */
    public void setPlayingPosition(int playingPosition, int whichButton) {
        this.playingPosition = playingPosition;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_list_adapter, parent, false));
    }
}
