/*
 * Shows effect cards and keeps their hearts in step with a local favourites table. The constructor
 * gets the OrmLite helper, bindRow draws one card from its effect, and the favourite methods
 * query, insert or delete rows keyed on the effect id through the helper's DAO. Click handling
 * goes to separate listener objects built with the adapter and the row position.
 */
package com.bellara.vidmaster.effect_list.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.effect.adapter.EffectItemClickListener;
import app.effect.adapter.FavoriteClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bumptech.glide.Glide;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import f.l.a.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

/**
 * Grid of effect cards (thumbnail and heart) for the Home and Favourite pages. The heart state is
 * the favourites table of DatabaseHelper.
 */
public class EffectList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Context context;
    public List<EffectList_Class> effectList;
    public boolean isFavouriteList;
    public OnItemClickListener clickListener;
    /**
     * Obtained once per adapter through OpenHelperManager, which shares one helper per process.
     */
    public DatabaseHelper dbHelper;

    public EffectList_Adapter(Context context, List<EffectList_Class> effectList, boolean isFavouriteList) {
        this.context = context;
        this.effectList = effectList;
        this.isFavouriteList = isFavouriteList;
        dbHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class MyVieweHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView favoriteBtn;
        public LottieAnimationView lottieAnimationView;

        public MyVieweHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_effect_thumb);
            favoriteBtn = itemView.findViewById(R.id.iv_favorite);
            lottieAnimationView = itemView.findViewById(R.id.lottie_favorite);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyVieweHolder(inflateRow(parent));
    }

    /**
     * Static, so SearchListAdapter can inflate the same row for its own holder.
     */
    public static View inflateRow(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_effect_list, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyVieweHolder holder = (MyVieweHolder) viewHolder;
        bindRow(holder, effectList.get(position));
        holder.itemView.setOnClickListener(new EffectItemClickListener(this, position));
        holder.favoriteBtn.setOnClickListener(new FavoriteClickListener(this, position, holder));
    }

    /** Thumbnail and heart of one card; the animation shows only right after a heart tap. */
    public void bindRow(MyVieweHolder holder, EffectList_Class effect) {
        Glide.with(context).load(effect.getThumb_image()).into(holder.thumbnail);
        // Queries the table on every bind, so the heart shows changes made from another page once
        // the row is rebound.
        holder.favoriteBtn.setImageResource(isFavourite(effect) ? R.drawable.ic_action_heart_filled : R.drawable.ic_action_heart);
        // Rows are recycled, so an animation left visible by an earlier heart tap must be hidden
        // again.
        holder.lottieAnimationView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return effectList.size();
    }

    public boolean isFavourite(EffectList_Class effect) {
        try {
            // Any row with this id counts; a database error reads as not favourite.
            return !favourites().queryForEq("id", effect.getId()).isEmpty();
        } catch (SQLException e) {
            return false;
        }
    }

    public void addFavourite(EffectList_Class effect) throws SQLException {
        // Inserts the whole effect as a row; a failure is thrown on to the caller.
        favourites().create(effect);
    }

    public void removeFavourite(EffectList_Class effect) {
        try {
            DeleteBuilder<EffectList_Class, Integer> delete = favourites().deleteBuilder();
            // Matches on id, so every row for this effect is removed; a failure is only logged.
            delete.where().eq("id", effect.getId());
            delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public Dao<EffectList_Class, Integer> favourites() throws SQLException {
        // Fetched from the helper on each call rather than cached here.
        return dbHelper.getEffectListDao();
    }
}
