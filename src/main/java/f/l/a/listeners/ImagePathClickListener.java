/*
 * Tells the hosting VideoCreatingActivity which image to change. The tapped image's index is
 * looked up by path in imagePaths at click time. If the path is no longer in the list, indexOf
 * returns -1 and that value is passed on.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.adapter.ImageSelectionAdapter;
import com.bellara.vidmaster.mv_activity.VideoCreatingActivity;

public class ImagePathClickListener implements View.OnClickListener {
    public final ImageSelectionAdapter adapter;
    public final String path;

    public ImagePathClickListener(ImageSelectionAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        ((VideoCreatingActivity) adapter.context).onImageChangeRequested(adapter.imagePaths.indexOf(path));
    }
}
