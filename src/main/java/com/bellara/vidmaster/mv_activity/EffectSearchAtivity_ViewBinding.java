/*
 * Fills the search screen's five view fields from the inflated layout and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws when the id is absent or the view
 * has a different type, naming the quoted field in the message.
 */
package com.bellara.vidmaster.mv_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellara.vidmaster.R;

import butterknife.internal.Utils;

public class EffectSearchAtivity_ViewBinding
        implements Unbinder
{
    private EffectSearchAtivity target;

    public EffectSearchAtivity_ViewBinding(EffectSearchAtivity target, View source)
    {
        this.target = target;
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'searchRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv_no_data = Utils.findRequiredViewAsType(source, R.id.rv_no_data, "field 'rv_no_data'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.clearSearch = Utils.findRequiredViewAsType(source, R.id.ivClearSearchText, "field 'clearSearch'", ImageView.class);
    }

    @Override
    public void unbind() {
        EffectSearchAtivity target = this.target;
        // target is nulled on the first unbind, so a second call reaches this throw; the view
        // fields are cleared only after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchRecyclerView = null;
        target.toolbar = null;
        target.rv_no_data = null;
        target.etSearch = null;
        target.clearSearch = null;
    }
}
