/*
 * Reuses the local list's row binding over a separate filtered list. The parent starts with an
 * empty list, and each bind points its audioClasses at filteredAudios before the parent reads a
 * row, then swaps in search-specific tap and select listeners.
 */
package com.bellara.vidmaster.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.mv_activity.MusicSearchActivity;

import f.l.a.listeners.MusicSearchFilter;
import f.l.a.listeners.MusicSearchItemClickListener;
import f.l.a.listeners.MusicSearchSelectListener;

import java.util.ArrayList;

/**
 * The local list's rows over the tracks that match the search (none while the box is empty). The
 * playing row shows pause and its "use" card selects the track.
 */
public class MusicSearchListAdapter extends LocalAudioListAdapter implements Filterable {
    public ArrayList<AudioClass> allAudios;
    /**
     * Starts empty, so no rows show until the filter has run.
     */
    public ArrayList<AudioClass> filteredAudios = new ArrayList<>();

    public MusicSearchListAdapter(MusicSearchActivity activity, ArrayList<AudioClass> allAudios) {
        super(activity, new ArrayList<AudioClass>(), null);
        this.allAudios = allAudios;
    }

    @Override
    public int getItemCount() {
        return filteredAudios.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without this the parent would read its own empty list, and the positions that
        // getItemCount allows would be out of range.
        audioClasses = filteredAudios;
        super.onBindViewHolder(holder, position);
        // Set after the parent's bind, so these listeners replace any it attached.
        holder.itemView.setOnClickListener(new MusicSearchItemClickListener(this, position));
        ((MyViewHolder) holder).useCardView.setOnClickListener(new MusicSearchSelectListener(this, position));
    }

    /** selectedIndex is the playing row, playingIndex the paused one (-1 for none). */
    public void updatePlayState(int selectedIndex, int playingIndex) {
        setPlayingPosition(selectedIndex, playingIndex);
    }

    @Override
    public Filter getFilter() {
        return new MusicSearchFilter(this);
    }
}
