/*
 * Lists the device's music as a scrolling list and plays a short preview of whichever song is
 * tapped. onCreateView reads the video length from the host activity's intent and sets up the
 * list. It then calls loadTracks, which queries the media store, fills the shared list and hands
 * it to an adapter through showTracks. Taps come back to onAudioItemClick, which keeps at most one
 * MediaPlayer alive and records the tapped song on the AudioListActivity host. onPause and a
 * second tap both release that player.
 */
package app.home.handler;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.adapter.LocalAudioListAdapter;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_local;
import com.bellara.vidmaster.mv_activity.AudioListActivity;
import com.bellara.vidmaster.mv_activity.VideoCreatingActivity;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * The "Local" page: the device's songs. A tap plays or stops a preview of a song; its "use" card
 * opens the cut sheet. duration and fixGap are the video's length in seconds, the length the music
 * is cut to.
 */
public class LocalAudioFragment extends Fragment {
    /**
     * Static, so every instance shares this one list, and loadTracks replaces it on each load.
     * PopularAudioFragment declares its own static list, so code that must reach the list a page
     * shows goes through tracks().
     */
    public static ArrayList<AudioClass> audioList = new ArrayList<>();
    public MediaPlayer mediaPlayer;
    public int duration;
    public int fixGap;
    public AudioCutBottomFragment_local audioCutDialog;
    public LocalAudioListAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_list, container, false);
        // Both fields start from the same DURATION extra, which is 0 when the extra is absent.
        fixGap = duration = getActivity().getIntent().getIntExtra("DURATION", 0);
        recyclerView = view.findViewById(R.id.rv_audio_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // recyclerView must be assigned before this call, because showTracks sets the adapter on
        // it.
        loadTracks(view);
        return view;
    }

    public void loadTracks(View view) {
        // The cast means this fragment only works inside an AudioListActivity, and a new cut sheet
        // is built on every load.
        audioCutDialog = new AudioCutBottomFragment_local((AudioListActivity) getActivity());
        audioList = new ArrayList<>();
        // The column order fixes the cursor indices read below: 0 title, 1 data, 2 duration, 3
        // album id, 4 album.
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ALBUM};
        // Only rows with a nonzero IS_MUSIC are returned, sorted by title. If the query gives
        // null, the list stays empty and an empty adapter is still shown.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The album id is appended to the album art base URI, so album id 12 gives
                // .../audio/albumart/12.
                Uri albumArt = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), cursor.getLong(3));
                audioList.add(new AudioClass(cursor.getString(0), cursor.getString(1), cursor.getInt(2), albumArt, cursor.getString(4)));
            }
            cursor.close();
        }
        // The adapter gets this fragment so that item taps reach onAudioItemClick, and showTracks
        // keeps it for that method.
        showTracks(new LocalAudioListAdapter(getContext(), audioList, this));
        view.findViewById(R.id.iv_search).setOnClickListener(new OpenSearchClickListener(this));
    }

    public void showTracks(LocalAudioListAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public ArrayList<AudioClass> tracks() {
        return audioList;
    }

    /** Plays the tapped song from its start; a second tap on the playing song stops it. */
    public void onAudioItemClick(int position) {
        // This is read before setPlayingPosition at the end changes the adapter's state, so it
        // tells whether the tap was on the song already playing.
        boolean playing = position == adapter.playingPosition;
        // Any earlier preview is released first, so at most one MediaPlayer exists at a time.
        stopPreview();
        AudioClass audio = tracks().get(position);
        ((AudioListActivity) getActivity()).selectedAudio = audio;
        if (!playing) {
            // null when the song cannot be played; "use" then asks to select it again
            mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(audio.getAudioPath()));
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
        // For example, tapping item 3 while item 3 plays gives -1, which clears the marker;
        // tapping item 5 instead marks 5. When the player could not be created, the item is marked
        // even though no sound plays.
        adapter.setPlayingPosition(playing ? -1 : position, 0);
    }

    public void stopPreview() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page always silences the preview.
        stopPreview();
        // adapter can still be null here, because the popular page sets it only after its network
        // reply.
        if (adapter != null) {
            adapter.setPlayingPosition(-1, 0);
        }
    }

    /** A track cut on the search screen goes back to the creating screen as it is. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VideoCreatingActivity.REQUEST_CODE_AUDIO && resultCode == Activity.RESULT_OK) {
            AudioListActivity activity = (AudioListActivity) getActivity();
            activity.selectedAudio = Parcels.unwrap(data.getParcelableExtra("audio_path"));
            // parseInt throws if "start_time" is missing or not a whole number.
            activity.onCutSelected(Integer.parseInt(data.getStringExtra("start_time")));
        }
    }
}
