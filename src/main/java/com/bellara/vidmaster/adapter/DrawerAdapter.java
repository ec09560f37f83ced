/*
 * Lists drawer menu rows, each showing an icon tinted black and a text label on a white
 * background. A row tap goes to DrawerItemClickListener together with the row position. The
 * constructor fills menuItems with five actions in a fixed order. The shown code does not fill
 * labels and iconResIds; those two lists drive the row count and the row content.
 */
package com.bellara.vidmaster.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.fragment.DrawerFragment;

import f.l.a.listeners.DrawerItemClickListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceType")
public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DrawerFragment fragment;
    public List<DrawerFragment.DrawerItem> menuItems = new ArrayList();
    public List<String> labels = new ArrayList();
    /**
     * Needs at least as many entries as labels, because getItemCount uses labels.size() and
     * onBindViewHolder reads both lists at the same position.
     */
    public List<Integer> iconResIds = new ArrayList();

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView actionImageView;
        public TextView actionNameTextView;
        public RelativeLayout rowLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public DrawerAdapter(Context context, DrawerFragment fragment) {
        this.fragment = fragment;
        // The order added here is the order of the entries in menuItems.
        this.menuItems.add(DrawerFragment.DrawerItem.MYCREATION);
        this.menuItems.add(DrawerFragment.DrawerItem.SHARE);
        this.menuItems.add(DrawerFragment.DrawerItem.RATE);
        this.menuItems.add(DrawerFragment.DrawerItem.HOWTOUSE);
        this.menuItems.add(DrawerFragment.DrawerItem.PRIVACY);
    }

    public int getItemCount() {
        // Counts labels, not menuItems, so the drawer shows no rows until labels has entries.
        return this.labels.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).actionImageView.setImageResource( iconResIds.get(position));
        ((MyViewHolder) holder).actionImageView.setColorFilter(Color.BLACK);
        ((MyViewHolder) holder).actionNameTextView.setText(this.labels.get(position));
        ((MyViewHolder) holder).rowLayout.setBackgroundColor( Color.WHITE);
        ((MyViewHolder) holder).rowLayout.setOnClickListener(new DrawerItemClickListener(this, position));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_adapter, parent, false));
    }
}
