/*
 * Opens the fragment's audio cut dialog for a local audio row. The dialog's arguments are the
 * duration of the fragment's current MediaPlayer and the fragment's fixGap. If that player is
 * null, a toast asks the user to choose the audio again instead.
 */
package f.l.a.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.home.handler.LocalAudioFragment;

import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.adapter.LocalAudioListAdapter;

public class LocalAudioPlayListener implements View.OnClickListener {
    public final LocalAudioListAdapter adapter;
    public final int position;

    public LocalAudioPlayListener(LocalAudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LocalAudioFragment fragment = adapter.listener;

        if (fragment.mediaPlayer == null) {
            Toast.makeText(fragment.getContext(), "Something went wrong. Please select audio again", Toast.LENGTH_LONG).show();
        } else {
            AudioClass audioClass = LocalAudioFragment.audioList.get(position);
            Bundle args = new Bundle();
            // The duration is taken from the fragment's shared player, not from the tapped row. It
            // therefore reflects whichever audio that player last loaded.
            args.putInt("duration", fragment.mediaPlayer.getDuration());
            args.putInt("fixGap", fragment.fixGap);

            fragment.audioCutDialog.setCancelable(false);
            fragment.audioCutDialog.setArguments(args);
            fragment.audioCutDialog.show(fragment.getActivity().getSupportFragmentManager(), fragment.audioCutDialog.getTag());
        }
    }
}
