/*
 * Binds the main screen's drawer and search field by id and attaches a MenuDrawerClickListener to
 * the menu button; unbind reverses this. The clear-search icon must also be present as an
 * ImageView, or the constructor throws.
 */
package com.bellara.vidmaster.mv_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.bellara.vidmaster.R;

import butterknife.internal.Utils;

import app.splash.listener.MenuDrawerClickListener;

public class MainActivity_ViewBinding
        implements Unbinder
{
    private MainActivity target;
    private View source;

    public MainActivity_ViewBinding(MainActivity target, View source)
    {
        this.target = target;
        this.source = source;
        target.drawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        ImageView clearSearchView = Utils.findRequiredViewAsType(source, R.id.ivClearSearchText, "field 'clearSearch'", ImageView.class);
        Utils.findRequiredView(source, R.id.ib_menu_drawer, "method 'onClickMenuDrawer'").setOnClickListener(new MenuDrawerClickListener(this, target));
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.drawer = null;
        target.etSearch = null;
        // Needs source, so it runs before source is set to null; it detaches the listener added in
        // the constructor.
        source.findViewById(R.id.ib_menu_drawer).setOnClickListener(null);
        source = null;
    }
}
