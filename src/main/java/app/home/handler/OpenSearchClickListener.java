package app.home.handler;

import android.content.Intent;
import android.view.View;

import com.bellara.vidmaster.mv_activity.MusicSearchActivity;
import com.bellara.vidmaster.mv_activity.VideoCreatingActivity;

/**
 * Opens music search from the local or popular audio page, passing the needed duration.
 */
public class OpenSearchClickListener implements View.OnClickListener {
    public final LocalAudioFragment fragment;

    public OpenSearchClickListener(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), MusicSearchActivity.class);
        intent.putExtra("DURATION", fragment.duration);
        // Marks the page the request comes from; any marker but the local one searches the popular list.
        intent.putExtra("fragment", fragment instanceof PopularAudioFragment ? "popularfragment" : "localfragment");
        // Tagged with REQUEST_CODE_AUDIO, which identifies this request.
        fragment.startActivityForResult(intent, VideoCreatingActivity.REQUEST_CODE_AUDIO, null);
    }
}
