/*
 * Shows a grid of image thumbnails taken from the paths in ImageItem objects, each cropped to fill
 * its cell. A tap on a thumbnail goes to ImageSelectClickListener together with its position.
 * items is public and may be replaced from outside; getItemCount treats a null list as empty.
 */
package com.bellara.vidmaster.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bellara.vidmaster.R;

import f.l.a.listeners.ImageSelectClickListener;
import app.splash.model.ImageItem;

import java.util.ArrayList;

public class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<ImageItem> items = new ArrayList();

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectedImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ImageSelectAdapter(Context context) {
        this.context = context;
    }

    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return this.items != null ? this.items.size() : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestOptions requestOptions = RequestOptions.centerCropTransform();

        // The signature is the current time, so Glide gets a new cache key on every bind. The
        // image is therefore decoded again each time, which also picks up a changed file at the
        // same path.
        RequestBuilder<Drawable> thumbnail = Glide.with(context).load(this.items.get(position).path)
                .apply(requestOptions)
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));

        thumbnail.into(((MyViewHolder) holder).selectedImageView);

        ((MyViewHolder) holder).selectedImageView.setOnClickListener(new ImageSelectClickListener(this, position));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image_select, parent, false));
    }
}
