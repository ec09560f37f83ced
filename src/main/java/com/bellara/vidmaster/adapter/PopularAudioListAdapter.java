/*
 * Binds rows as the local list does, then replaces the row and use-card listeners with ones that
 * report the position to this adapter, which keeps the popular page in fragment.
 */
package com.bellara.vidmaster.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bellara.vidmaster.Custom.AudioClass;

import app.home.handler.PopularAudioFragment;
import f.l.a.listeners.PopularAudioClickListener;
import f.l.a.listeners.PopularAudioPlayListener;

import java.util.ArrayList;

/**
 * The local list's rows, with taps handed to the popular page.
 */
public class PopularAudioListAdapter extends LocalAudioListAdapter {
    public PopularAudioFragment fragment;

    public PopularAudioListAdapter(Context context, ArrayList<AudioClass> audioClasses, PopularAudioFragment fragment) {
        super(context, audioClasses, fragment);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Must come after super.onBindViewHolder, which may set its own listeners on the same
        // views.
        holder.itemView.setOnClickListener(new PopularAudioClickListener(this, position));
        ((MyViewHolder) holder).useCardView.setOnClickListener(new PopularAudioPlayListener(this, position));
    }
}
