/*
 * Reports the tapped image position to SelectImageActivity, but only when that activity is the
 * adapter's context.
 */
package f.l.a.listeners;

import android.content.Context;
import android.view.View;

import com.bellara.vidmaster.adapter.ImageSelectAdapter;
import com.bellara.vidmaster.mv_activity.SelectImageActivity;

public class ImageSelectClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final int position;

    public ImageSelectClickListener(ImageSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        // Because of the instanceof check, a tap in any other host does nothing instead of failing
        // on a cast, unlike the other listeners here.
        if (context instanceof SelectImageActivity) {
            ((SelectImageActivity) context).onImageSelected(position);
        }
    }
}
