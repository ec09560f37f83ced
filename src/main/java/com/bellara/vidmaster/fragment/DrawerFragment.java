/*
 * Builds the drawer list from the adapter's menuItems and turns a tapped label back into its entry
 * to pick an intent. onCreateView fills labels and iconResIds in the same order as menuItems, so
 * one index matches all three, and onDrawerItemClick depends on that. Each tap closes the drawer,
 * then starts the chosen screen or link.
 */
package com.bellara.vidmaster.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.adapter.DrawerAdapter;
import com.bellara.vidmaster.mv_activity.MainActivity;
import com.bellara.vidmaster.mv_activity.MyCreationActivity;

/**
 * The drawer's list of entries; a tapped entry does what its label names.
 */
public class DrawerFragment extends Fragment {
    public DrawerAdapter adapter;

    public enum DrawerItem {
        MYCREATION(R.string.drawer_my_creation, R.drawable.ic_drawer_creation),
        SHARE(R.string.drawer_share, R.drawable.ic_drawer_share),
        RATE(R.string.drawer_rate, R.drawable.ic_drawer_rate),
        HOWTOUSE(R.string.drawer_how_to_use, R.drawable.ic_drawer_how_to_use),
        PRIVACY(R.string.drawer_privacy, R.drawable.ic_drawer_privacy);

        final int label;
        final int icon;

        DrawerItem(int label, int icon) {
            this.label = label;
            this.icon = icon;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_drawer, container, false);
        adapter = new DrawerAdapter(getContext(), this);
        // Appends to the lists the new adapter holds, one label and icon per entry, in menuItems
        // order.
        for (DrawerItem item : adapter.menuItems) {
            adapter.labels.add(getString(item.label));
            adapter.iconResIds.add(item.icon);
        }
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return list;
    }

    public void onDrawerItemClick(String label) {
        // The store link is a format string filled with this app's package name; share and rate
        // both use it.
        String storeLink = getString(R.string.store_link, requireContext().getPackageName());
        Intent intent;
        // Looks the label up in labels and takes the entry at the same index. A label not in the
        // list gives -1 and get throws, and a repeated label maps to its first entry.
        switch (adapter.menuItems.get(adapter.labels.indexOf(label))) {
            case MYCREATION:
                intent = new Intent(getContext(), MyCreationActivity.class);
                break;
            case SHARE:
                intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text, storeLink)), label);
                break;
            case RATE:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
                break;
            case HOWTOUSE:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.how_to_use_link)));
                break;
            // Covers PRIVACY, the only entry left after the cases above.
            default:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)));
        }
        ((MainActivity) requireActivity()).drawer.closeDrawer(GravityCompat.START);
        startActivity(intent);
    }
}
