/*
 * Shows the chosen images as thumbnails and, depending on which screen hosts it, offers actions on
 * each image. When the context is SelectImageActivity, both action layouts are hidden and no
 * listeners are attached. Otherwise the select layout reports the image path, the edit layout
 * reports the position, and a long press on the thumbnail reports the holder. The context is fixed
 * at construction, so every row takes the same branch.
 */
package com.bellara.vidmaster.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.mv_activity.SelectImageActivity;

import app.video.core.widget.ItemTouchAdapter;
import app.splash.widget.ItemTouchStartListener;
import app.splash.widget.SelectableViewHolder;
import f.l.a.listeners.ImagePathClickListener;
import f.l.a.listeners.ImagePositionClickListener;
import f.l.a.listeners.ImageLongClickListener;

import java.util.ArrayList;

public class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
    public Context context;
    public ArrayList<String> imagePaths = new ArrayList();
    /**
     * Set once in the constructor and final.
     */
    public final ItemTouchStartListener listener;


    @SuppressLint("ResourceType")
    public class MyViewHolder extends RecyclerView.ViewHolder implements SelectableViewHolder {
        @SuppressLint("ResourceType")
        public FrameLayout editImageLayout;
        public FrameLayout selectImageLayout;
        public ImageView selectedImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public ImageSelectionAdapter(Context context, ItemTouchStartListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setImagePaths(ArrayList<String> imagePaths) {
        // Keeps the caller's list itself rather than a copy, so the caller's later changes appear
        // after the next refresh. A null list shows as empty through getItemCount.
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        RequestOptions requestOptions = RequestOptions.centerCropTransform();

        // The time-based signature makes every bind miss Glide's cache and reload the file.
        RequestBuilder<Drawable> thumbnail = Glide.with(context).load( this.imagePaths.get(position))
                .apply(requestOptions)
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));

        thumbnail.into(((MyViewHolder) holder).selectedImageView);

        String imagePath = this.imagePaths.get(position);
        // Uses a plain instanceof check, so a context that wraps the activity takes the else
        // branch. Hidden layouts are never made visible again, which holds because the context
        // never changes.
        if (this.context instanceof SelectImageActivity) {
            ((MyViewHolder) holder).selectImageLayout.setVisibility(View.GONE);
            ((MyViewHolder) holder).editImageLayout.setVisibility(View.GONE);
        } else {
            ((MyViewHolder) holder).selectImageLayout.setOnClickListener(new ImagePathClickListener(this, imagePath));
            ((MyViewHolder) holder).editImageLayout.setOnClickListener(new ImagePositionClickListener(this, position));
            ((MyViewHolder) holder).selectedImageView.setOnLongClickListener(new ImageLongClickListener(this, (MyViewHolder) holder));
        }
    }

    public int getItemCount() {
        // Treats null imagePaths as an empty list.
        return this.imagePaths != null ? this.imagePaths.size() : 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_selection_adapter_layout, parent, false));
    }
}
