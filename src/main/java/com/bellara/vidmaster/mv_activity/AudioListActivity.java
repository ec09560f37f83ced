/*
 * Full-screen screen with two tabbed pages of audio tracks, titled Local and Popular, held by an
 * inner pager adapter and linked to the TabLayout. The back icon gets an
 * AudioListBackClickListener. onCutSelected returns selectedAudio, which this class never assigns
 * itself, together with a start second as the result, then closes the screen.
 */
package com.bellara.vidmaster.mv_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import b.m.a.x;

import com.google.android.material.tabs.TabLayout;
import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.R;

import app.home.handler.LocalAudioFragment;
import app.home.handler.PopularAudioFragment;
import app.splash.listener.AudioListBackClickListener;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

@SuppressLint("ResourceType")
public class AudioListActivity
        extends AppCompatActivity
{
    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /** The track last tapped on a page, or returned by the search screen. */
    public AudioClass selectedAudio;

    public AudioListActivity() {}

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Passed as both value and mask, so the status bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_audio_list);
        viewPager = findViewById(R.id.viewpager);
        // Pages are added in order, so index 0 is Local and index 1 is Popular; the getTabAt calls
        // below rely on exactly these two pages existing.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new LocalAudioFragment(), "Local");
        adapter.addFragment(new PopularAudioFragment(getApplicationContext()), "Popular");
        viewPager.setAdapter(adapter);
        tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from getPageTitle, so the setText calls that follow
        // write the same titles again.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("Local");
        tabLayout.getTabAt(1).setText("Popular");
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new AudioListBackClickListener(this));
    }

    /**
     * Returns the selected track and its start second to the creating screen, in the form the
     * search screen returns them.
     */
    public void onCutSelected(int startTime)
    {
        Intent intent = new Intent();
        // The second is sent as text, so 15 becomes "15", and the track is wrapped with Parceler
        // under audio_path.
        intent.putExtra("start_time", String.valueOf(startTime));
        intent.putExtra("audio_path", Parcels.wrap(selectedAudio));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Keeps each page's fragment and title in two parallel lists. addFragment appends to both, so
     * index i of one always matches index i of the other.
     */
    class TabPagerAdapter
            extends x
    {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager)
        {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title)
        {
            fragments.add(fragment);
            titles.add(title);
        }

        // page count
        @Override
        public int getCount()
        {
            return fragments.size();
        }

        // fragment for a page
        @Override
        public Fragment getItem(int position)
        {
            return fragments.get(position);
        }

        // title for a page
        @Override
        public CharSequence getPageTitle(int position)
        {
            return titles.get(position);
        }
    }
}
