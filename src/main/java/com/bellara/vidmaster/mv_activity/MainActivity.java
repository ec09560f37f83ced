/*
 * Sets up the main screen: it inflates the layout and binds the views, then gives the pager its
 * adapter along with the featured-effect id from the launching intent. It names the tabs from a
 * string array and sends taps on the search box to the search screen. openEffect and
 * onClickMenuDrawer let other code open an effect through the shared playVideo step or open the
 * drawer from the start edge.
 */
package com.bellara.vidmaster.mv_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.google.android.material.tabs.TabLayout;

import f.l.a.listeners.HomePagerAdapter;

/**
 * Main screen: the Home | My Creation | Favourite pager, the drawer and the search box.
 */
public class MainActivity extends BaseActivity {
    public static Context context;
    public DrawerLayout drawer;
    public EditText etSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static, so code without an activity reference can reach the most recently created main
        // screen; each onCreate replaces it.
        context = this;
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the binding looks up its views in the inflated
        // layout.
        ButterKnife.bind(this);
        ViewPager pager = findViewById(R.id.vp_main);
        // The theme id is the effect to feature; 1900 features none.
        pager.setAdapter(new HomePagerAdapter(this, getSupportFragmentManager(), getIntent().getIntExtra("theme_id", 1900)));
        TabLayout tabs = findViewById(R.id.tl_main);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the titles are set
        // after it; set before, they would be replaced.
        tabs.setupWithViewPager(pager);
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        // The titles array must have no more entries than the pager has pages, since getTabAt
        // returns null past the last tab.
        for (int i = 0; i < titles.length; i++) {
            tabs.getTabAt(i).setText(titles[i]);
        }
        etSearch.setOnClickListener(v -> startActivity(new Intent(this, EffectSearchAtivity.class)));
    }

    public void onClickMenuDrawer() {
        drawer.openDrawer(GravityCompat.START);
    }

    public void openEffect(EffectList_Class effect, String videoUrl) {
        playVideo(effect, videoUrl);
    }
}
