/*
 * Connects a drawer row's icon, label and row layout to the public fields of
 * DrawerAdapter.MyViewHolder by id lookup in the row view. unbind clears them again.
 * ButterKnife.bind in the holder's constructor creates this object.
 */
package com.bellara.vidmaster.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellara.vidmaster.R;

public class DrawerAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private DrawerAdapter.MyViewHolder target;

    public DrawerAdapter$MyViewHolder_ViewBinding(DrawerAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Each lookup throws if its id is absent from drawer_adapter or the view has another type.
        // The quoted field name appears in that error.
        myViewHolder.actionImageView = Utils.findRequiredViewAsType(view, R.id.iv_drawer_action, "field 'actionImageView'", ImageView.class);
        myViewHolder.actionNameTextView = Utils.findRequiredViewAsType(view, R.id.tv_drawer_action_name, "field 'actionNameTextView'", TextView.class);
        myViewHolder.rowLayout = Utils.findRequiredViewAsType(view, R.id.rv_drawer_adapter, "field 'rowLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DrawerAdapter.MyViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.actionImageView = null;
        target.actionNameTextView = null;
        target.rowLayout = null;
    }
}
