/*
 * Search screen over the effect list that HomeFragment keeps in effectCache. ButterKnife binds the
 * views, and the text watcher, focus and clear listeners each receive this activity. A
 * SearchListAdapter in a two-column staggered grid shows the effects that match the query, and
 * when the cache holds no effects only the no-data view is shown. The static helpers give other
 * classes access to the adapter and to the inherited back handling.
 */
package com.bellara.vidmaster.mv_activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.bellara.vidmaster.EffectVideoApplication;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.adapter.SearchListAdapter;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.facebook.drawee.backends.pipeline.Fresco;

import app.splash.listener.EffectClearSearchClickListener;
import app.splash.listener.EffectSearchFocusListener;
import app.splash.listener.EffectSearchTextWatcher;
import app.splash.listener.SearchNavigationClickListener;
import app.splash.widget.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EffectSearchAtivity
        extends BaseActivity
{
    public EditText etSearch;
    public ImageView clearSearch;
    public List<EffectList_Class> effects = new ArrayList<>();
    public RelativeLayout rv_no_data;
    public RecyclerView searchRecyclerView;
    public SearchListAdapter searchAdapter;
    public Toolbar toolbar;

    public EffectSearchAtivity() {}

    /**
     * Reaches the inherited onBackPressed through the private superOnBackPressed, since a static
     * method cannot call super directly.
     */
    public static void callSuperBackPressed(EffectSearchAtivity activity)
    {
        activity.superOnBackPressed();
    }

    public static SearchListAdapter getSearchAdapter(EffectSearchAtivity activity)
    {
        return activity.searchAdapter;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search_ativity);
        // Must follow setContentView, because binding looks the fields' views up in the inflated
        // layout; etSearch, clearSearch, toolbar and the two list views are null before it.
        ButterKnife.bind(this);
        Fresco.initialize(getApplicationContext());
        // The keyboard opens with the focus on etSearch.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etSearch.requestFocus();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new SearchNavigationClickListener(this));
        // With a missing cache or data list, effects stays the empty list created at construction
        // and the no-data branch at the end runs.
        if (HomeFragment.effectCache != null && HomeFragment.effectCache.data != null) {
            // effects then refers to the cached list itself, not to a copy.
            effects = HomeFragment.effectCache.data;
        }
        etSearch.setHint("Search");
        etSearch.setHintTextColor(getResources().getColor(R.color.gray));
        etSearch.setTextSize(14.0F);
        etSearch.addTextChangedListener(new EffectSearchTextWatcher(this));
        etSearch.setOnFocusChangeListener(new EffectSearchFocusListener(this));
        clearSearch.setOnClickListener(new EffectClearSearchClickListener(this));
        if (effects.size() != 0)
        {
            // The lines at the end of the method swap these two.
            rv_no_data.setVisibility(View.INVISIBLE);
            searchRecyclerView.setVisibility(View.VISIBLE);
            // Two columns.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            searchRecyclerView.setLayoutManager(layoutManager);
            searchAdapter = new SearchListAdapter(this, effects);
            // Applies the text already in etSearch before the list is attached.
            searchAdapter.getSearchFilter().filter(etSearch.getText().toString());
            searchAdapter.notifyDataSetChanged();
            searchRecyclerView.addItemDecoration(new SpacingItemDecoration(EffectVideoApplication.appContext, 8));
            searchRecyclerView.setAdapter(searchAdapter);
            // With the animator removed, RecyclerView changes its items without animations.
            searchRecyclerView.setItemAnimator(null);
            return;
        }
        rv_no_data.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.INVISIBLE);
    }

    private void superOnBackPressed()
    {
        super.onBackPressed();
    }
}
