/*
 * Shares the video file at this row's path through a chooser. The file is exposed to the receiving
 * app as a content URI from the app's FileProvider, not as a file path.
 */
package f.l.a.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bellara.vidmaster.adapter.CreationListAdapter;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {

    public final CreationListAdapter adapter;
    public final int position;

    public ShareClickListener(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The authority is the package name plus ".provider". It must match the app's declared
        // FileProvider, or getUriForFile throws IllegalArgumentException.
        Uri videoURI = FileProvider.getUriForFile(
                adapter.context,
                adapter.context.getPackageName() + ".provider",
                new File(adapter.items.get(position))
        );

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
        shareIntent.setType("video/*");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share an Video");

        adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Status Using!"));
    }
}
