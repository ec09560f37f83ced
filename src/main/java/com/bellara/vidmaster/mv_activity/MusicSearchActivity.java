/*
 * Search screen that lets the user preview an audio track and open a cut dialog for it. The list
 * comes from LocalAudioFragment or PopularAudioFragment, chosen by the "fragment" extra, and is
 * shown by a MusicSearchListAdapter. togglePlay, seekPlayer and onPause share one MediaPlayer.
 * selectedIndex holds the playing row and playingIndex the paused row, with -1 for none, and each
 * change reaches the adapter through updatePlayState. openCutDialog passes the track length and
 * the DURATION extra to AudioCutBottomFragment, and finishWithResult returns selectedAudio with a
 * start second.
 */
package com.bellara.vidmaster.mv_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.adapter.MusicSearchListAdapter;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment;

import app.home.handler.LocalAudioFragment;
import app.home.handler.PopularAudioFragment;
import app.splash.listener.MusicClearSearchClickListener;
import app.splash.listener.MusicSearchBackClickListener;
import app.splash.listener.MusicSearchTextWatcher;

import java.util.ArrayList;

import org.parceler.Parcels;

public class MusicSearchActivity
        extends AppCompatActivity
{
    public ArrayList<AudioClass> audioList = new ArrayList<>();
    public RecyclerView recyclerView;
    public EditText searchEditText;
    public AudioCutBottomFragment audioCutFragment;
    public ImageView clearSearch;
    public int duration;
    public MediaPlayer mediaPlayer;
    public AudioClass selectedAudio;
    public int selectedIndex;
    public MusicSearchActivity()
    {
        new ArrayList<>();
        new AsyncHttpClient();
        // A player exists from construction, and both indexes start at -1, so the first tap in
        // togglePlay takes the new-item branch.
        mediaPlayer = new MediaPlayer();
        playingIndex = -1;
        selectedIndex = -1;
    }

    public static MusicSearchListAdapter getAudioAdapter(MusicSearchActivity activity)
    {
        return activity.audioAdapter;
    }

    public static ImageView getClearSearch(MusicSearchActivity activity)
    {
        return activity.clearSearch;
    }

    public static EditText getSearchEditText(MusicSearchActivity activity)
    {
        return activity.searchEditText;
    }

    /**
     * progress is in seconds and seekTo takes milliseconds, so 12 seeks to 12000. Errors,
     * including a call on a released player, are swallowed.
     */
    public void seekPlayer(int progress)
    {
        try
        {
            if (mediaPlayer != null)
            {
                mediaPlayer.seekTo(progress * 1000);
            }
        } catch (Exception exception)
        {
            exception.toString();
        }
    }

    public int playingIndex;
    public String fragmentName;
    public MusicSearchListAdapter audioAdapter;
    public ImageButton btn_back;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search);
        // Defaults to 0 when the extra is absent; the value is only passed on as fixGap in
        // openCutDialog.
        duration = getIntent().getIntExtra("DURATION", 0);
        audioCutFragment = new AudioCutBottomFragment(this);
        searchEditText = findViewById(R.id.search_edittext);
        recyclerView = findViewById(R.id.effect_recyclerview);
        clearSearch = findViewById(R.id.ivClearSearchText);
        btn_back = findViewById(R.id.btn_back);
        fragmentName = getIntent().getStringExtra("fragment");
        // The fragment extra must be present, since equals is called on it; any value other than
        // localfragment selects the Popular list.
        if (fragmentName.equals("localfragment"))
        {
            // audioList then refers to the fragment's static list itself, so the adapter shows and
            // shares that list.
            audioList = LocalAudioFragment.audioList;
        }
        else
        {
            // clear empties the list made by the field initializer, not PopularAudioFragment's
            // list, because the reassignment comes after it.
            audioList.clear();
            audioList = PopularAudioFragment.audioList;

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        audioAdapter = new MusicSearchListAdapter(MusicSearchActivity.this, audioList);
        recyclerView.setAdapter(audioAdapter);
        searchEditText.setHint("Search");
        searchEditText.setTextSize(16);
        searchEditText.addTextChangedListener(new MusicSearchTextWatcher(MusicSearchActivity.this));
        clearSearch.setOnClickListener(new MusicClearSearchClickListener(MusicSearchActivity.this));
        btn_back.setOnClickListener(new MusicSearchBackClickListener(MusicSearchActivity.this));

    }

    public void onPause()
    {
        super.onPause();

        try
        {
            if (mediaPlayer != null)
            {
                if (mediaPlayer.isPlaying())
                {
                    mediaPlayer.pause();
                }
                // Released after the pause, and no row stays playing or paused: the next tap
                // prepares a new player.
                mediaPlayer.release();
                mediaPlayer = null;
                selectedIndex = -1;
                playingIndex = -1;
                this.audioAdapter.updatePlayState(this.selectedIndex, this.playingIndex);
            }

        } catch (Exception e)
        {
            e.toString();
        }
    }

    /**
     * Trace for row 3: a first tap plays it (selectedIndex 3). A second tap pauses it
     * (selectedIndex -1, playingIndex 3), and a third resumes it (selectedIndex 3, playingIndex
     * -1). Tapping row 5 at any point releases the old player and starts row 5.
     */
    public void togglePlay(int position, ArrayList<AudioClass> audios)
    {
        try
        {
            // the paused item was tapped again: resume it
            if(playingIndex == position)
            {
                playingIndex = -1;
                selectedIndex = position;
                this.audioAdapter.updatePlayState(this.selectedIndex, this.playingIndex);
                if (mediaPlayer != null)
                {
                    mediaPlayer.start();
                }

            } else if (selectedIndex == position)
            {
                // the playing item was tapped again: pause it
                selectedIndex = -1;
                playingIndex = position;

                this.audioAdapter.updatePlayState(this.selectedIndex, this.playingIndex);
                if (this.mediaPlayer != null)
                {
                    mediaPlayer.pause();

                }

            }
            else
            {

                // A different item was tapped: the old player is released and a new one is prepared
                // from the item's path. prepare blocks until the player is ready.
                selectedIndex = position;
                playingIndex = -1;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                try
                {
                    mediaPlayer = new MediaPlayer();
                    // selectedAudio is assigned before the data source is set, so it names the
                    // tapped item even when preparing that item fails below.
                    selectedAudio = audios.get(position);
                    mediaPlayer.setDataSource(selectedAudio.getAudioPath());
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    String durationText = " " + mediaPlayer.getDuration();
                    this.audioAdapter.updatePlayState(this.selectedIndex, this.playingIndex);
                } catch (Exception e)
                {

                    // The item cannot be played, so no row is marked playing.
                    e.printStackTrace();
                    selectedIndex = -1;
                    this.audioAdapter.updatePlayState(this.selectedIndex, this.playingIndex);

                }
            }
        } catch (Exception e)
        {
             e.toString();
        }
    }

   @SuppressLint({"WrongConstant"})
   public void openCutDialog(int position, ArrayList<AudioClass> audios)
   {

       AudioClass audioClass = audios.get(position);
       if (audioClass == null)
       {
           Toast.makeText(getApplicationContext(), "Something went wrong. Please select audio again", Toast.LENGTH_LONG).show();
           return;
       }
       Bundle args = new Bundle();
       Uri.parse(audioClass.getAudioPath()).toString();
       // Full track length in milliseconds, for example 185000 for a 3:05 track. The player is
       // null when the track cannot be prepared.
       MediaPlayer player = MediaPlayer.create(getApplicationContext(), Uri.parse(audioClass.getAudioPath()));
       if (player == null)
       {
           Toast.makeText(getApplicationContext(), "Something went wrong. Please select audio again", Toast.LENGTH_LONG).show();
           return;
       }
       // The temporary player only supplies the length and is released at once; the previewing
       // mediaPlayer is untouched.
       int trackDuration = player.getDuration();
       player.release();
       args.putInt("duration", trackDuration);
       // fixGap carries the DURATION extra, so 30 when the caller sent 30, or 0 if it sent none.
       args.putInt("fixGap", duration);
       // With cancelable set to false, the back key and taps outside do not close the sheet.
       audioCutFragment.setCancelable(false);
       audioCutFragment.setArguments(args);
       // The fragment created in onCreate is reused for every call, with its arguments replaced
       // each time.
       audioCutFragment.show(getSupportFragmentManager(), audioCutFragment.getTag());
   }

    /**
     * selectedAudio is the item last tapped for preview in togglePlay; openCutDialog does not set
     * it.
     */
    public void finishWithResult(int startTime)
    {
        Intent intent = new Intent();
        // start_time travels as a String, so the receiver must parse it.
        intent.putExtra("start_time", String.valueOf(startTime));
        intent.putExtra("audio_path", Parcels.wrap(selectedAudio));
        setResult(RESULT_OK, intent);
        finish();
    }
}
