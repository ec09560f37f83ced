/*
 * Reports a tap on an image row to the hosting VideoCreatingActivity. It uses the position fixed
 * when the listener was built, unlike the path-based listener, which looks the index up at click
 * time.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.adapter.ImageSelectionAdapter;
import com.bellara.vidmaster.mv_activity.VideoCreatingActivity;

public class ImagePositionClickListener implements View.OnClickListener {
    public final ImageSelectionAdapter adapter;
    public final int position;

    public ImagePositionClickListener(ImageSelectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((VideoCreatingActivity) adapter.context).onImageTapped(position);
    }
}
