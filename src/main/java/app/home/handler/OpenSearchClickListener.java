package app.home.handler;

import android.content.Intent;
import android.view.View;

import com.bellara.vidmaster.mv_activity.MusicSearchActivity;
import com.bellara.vidmaster.mv_activity.VideoCreatingActivity;

/**
 * Opens music search from the local-audio screen, passing the needed duration.
 */
public class OpenSearchClickListener implements View.OnClickListener {
    public final LocalAudioFragment fragment;

    public OpenSearchClickListener(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.l(), MusicSearchActivity.class);
        intent.putExtra("DURATION", fragment.duration);
        // Marks the request as coming from the local fragment.
        intent.putExtra("fragment", "localfragment");
        // Tagged with REQUEST_CODE_AUDIO, which identifies this request.
        fragment.a(intent, VideoCreatingActivity.REQUEST_CODE_AUDIO, null);
    }
}
