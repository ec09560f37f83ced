/*
 * On a long press, starts a drag of the image row by passing its view holder to the adapter's
 * listener.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.adapter.ImageSelectionAdapter;

public class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageSelectionAdapter adapter;
    public final ImageSelectionAdapter.MyViewHolder holder;

    public ImageLongClickListener(ImageSelectionAdapter adapter, ImageSelectionAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.listener.startDrag(holder);
        // Returning false reports the long press as not consumed, so other long-click handling on
        // the view can still run.
        return false;
    }
}
