/*
 * Backs the search grid with two lists: allEffects, the full set, and filteredEffects, the rows
 * actually bound and counted; both start as the same list. Binding reuses the parent's row layout
 * and card drawing, and favourites go through the parent's table so hearts agree across pages.
 * Opening an effect also counts a like through the web API.
 */
package com.bellara.vidmaster.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bellara.vidmaster.effect_list.Adapter.EffectList_Adapter;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.loopj.android.http.AsyncHttpClient;

import f.l.a.listeners.EffectFavoriteClickListener;
import f.l.a.listeners.EffectSearchClickListener;
import f.l.a.listeners.SearchFilter;
import f.l.a.listeners.SearchResponseHandler;

import java.sql.SQLException;
import java.util.List;

/**
 * The search screen's grid: the effect cards of EffectList_Adapter over filteredEffects, the part of
 * allEffects that SearchFilter lets through.
 */
public class SearchListAdapter extends EffectList_Adapter {

    public List<EffectList_Class> allEffects;
    public List<EffectList_Class> filteredEffects;
    public boolean responseSuccess;
    public AsyncHttpClient client = new AsyncHttpClient();

    public static class MyViewHolder extends EffectList_Adapter.MyVieweHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SearchListAdapter(Context context, List<EffectList_Class> effects) {
        super(context, effects, false);
        allEffects = effects;
        // Same list object as allEffects, so with no filter applied every effect shows.
        filteredEffects = effects;
    }

    public SearchFilter getSearchFilter() {
        return new SearchFilter(this);
    }

    /** Counts a like for the opened effect, as the Home grid does. */
    public void recordSelection(int id) {
        // Asynchronous; for example, id 42 requests apiBaseUrl + "like?U_id=42", and
        // SearchResponseHandler gets the reply.
        client.get(HomeFragment.apiBaseUrl + "like?U_id=" + id, new SearchResponseHandler(this));
    }

    /**
     * These wrappers read and write the parent's favourites table.
     */
    public boolean isFavorite(EffectList_Class effect) {
        return isFavourite(effect);
    }

    public void addFavorite(EffectList_Class effect) throws SQLException {
        addFavourite(effect);
    }

    public void removeFavorite(EffectList_Class effect) {
        removeFavourite(effect);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns this class's holder so that the cast in onBindViewHolder holds.
        return new MyViewHolder(inflateRow(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // Positions index filteredEffects, not the parent's effectList, so taps and hearts match
        // the visible row.
        EffectList_Class effect = filteredEffects.get(position);
        bindRow(holder, effect);
        holder.itemView.setOnClickListener(new EffectSearchClickListener(this, position));
        holder.favoriteBtn.setOnClickListener(new EffectFavoriteClickListener(this, effect, holder));
    }

    @Override
    public int getItemCount() {
        return filteredEffects.size();
    }
}
