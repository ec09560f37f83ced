/*
 * Connects the edit layout, the select layout and the thumbnail of an image-selection row to
 * ImageSelectionAdapter.MyViewHolder by id. unbind clears all three, and a second call to unbind
 * throws.
 */
package com.bellara.vidmaster.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellara.vidmaster.R;

public class ImageSelectionAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private ImageSelectionAdapter.MyViewHolder target;

    public ImageSelectionAdapter$MyViewHolder_ViewBinding(ImageSelectionAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.editImageLayout = Utils.findRequiredViewAsType(view, R.id.fl_image_edit, "field 'editImageLayout'", FrameLayout.class);
        // Each lookup throws if its id is missing from the row layout or the view has another
        // type.
        myViewHolder.selectImageLayout = Utils.findRequiredViewAsType(view, R.id.fl_image_select, "field 'selectImageLayout'", FrameLayout.class);
        myViewHolder.selectedImageView = Utils.findRequiredViewAsType(view, R.id.iv_selected, "field 'selectedImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageSelectionAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.editImageLayout = null;
        target.selectImageLayout = null;
        target.selectedImageView = null;
    }
}
