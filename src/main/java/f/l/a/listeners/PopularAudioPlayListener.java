/*
 * Opens the fragment's audio cut dialog for a popular audio row, with the row's own duration and
 * the fragment's fixGap as arguments. First the fragment's shared player must exist. The duration
 * is then measured from the row's path, not from that player. If either the shared player or the
 * new one is missing, the same retry toast is shown.
 */
package f.l.a.listeners;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.home.handler.PopularAudioFragment;

import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.adapter.PopularAudioListAdapter;

public class PopularAudioPlayListener implements View.OnClickListener {
    public final PopularAudioListAdapter adapter;
    public final int position;

    public PopularAudioPlayListener(PopularAudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopularAudioFragment fragment = adapter.fragment;
        if (fragment.mediaPlayer == null) {
            Toast.makeText(fragment.getContext(), "Something went wrong. Please select audio again", Toast.LENGTH_LONG).show();
        } else {
            AudioClass audioClass = PopularAudioFragment.audioList.get(position);
            Bundle args = new Bundle();
            Uri.parse(audioClass.getAudioPath()).toString();

            // A separate player is built from the row's path just to read its duration, and then
            // released. MediaPlayer.create returns null when the source cannot be prepared.
            MediaPlayer mediaPlayer = MediaPlayer.create(fragment.context, Uri.parse(audioClass.getAudioPath()));
            if (mediaPlayer == null) {
                Toast.makeText(fragment.getContext(), "Something went wrong. Please select audio again", Toast.LENGTH_LONG).show();
                return;
            }

            // The duration is read before release, because a released player can no longer be
            // queried. Example: a 30-second clip gives 30000, since MediaPlayer reports
            // milliseconds.
            args.putInt("duration", mediaPlayer.getDuration());
            mediaPlayer.release();
            args.putInt("fixGap", fragment.fixGap);

            // setCancelable(false) keeps back presses and outside taps from dismissing the dialog.
            fragment.audioCutDialog.setCancelable(false);
            fragment.audioCutDialog.setArguments(args);
            fragment.audioCutDialog.show(fragment.getActivity().getSupportFragmentManager(), fragment.audioCutDialog.getTag());
        }
    }
}
