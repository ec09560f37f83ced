/*
 * Connects the three views of a creation row to the public fields of
 * CreationListAdapter.MyViewHolder by looking each one up by id inside the row view. unbind clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by its name and calls
 * the constructor.
 */
package com.bellara.vidmaster.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.WrapContentDraweeView;

public class CreationListAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private CreationListAdapter.MyViewHolder target;

    public CreationListAdapter$MyViewHolder_ViewBinding(CreationListAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // findRequiredViewAsType throws if the id is missing from the row layout or the view has
        // another type. The quoted text names the field in that error.
        myViewHolder.effectImageView = Utils.findRequiredViewAsType(view, R.id.iv_theme_image, "field 'effectImageView'", WrapContentDraweeView.class);
        myViewHolder.deleteVideoCardView = Utils.findRequiredViewAsType(view, R.id.cv_delete, "field 'deleteVideoCardView'", CardView.class);
        myViewHolder.shareVideoCardView = Utils.findRequiredViewAsType(view, R.id.cv_share, "field 'shareVideoCardView'", CardView.class);
    }

    @Override
    public void unbind() {
        CreationListAdapter.MyViewHolder target = this.target;
        // unbind works only once, because the first call sets target to null and a second call
        // then throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.effectImageView = null;
        target.deleteVideoCardView = null;
        target.shareVideoCardView = null;
    }
}
