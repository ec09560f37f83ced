/*
 * Connects the single thumbnail ImageView of an image-select cell to
 * ImageSelectAdapter.MyViewHolder by id. unbind clears it, and a second call to unbind throws.
 */
package com.bellara.vidmaster.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellara.vidmaster.R;

public class ImageSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private ImageSelectAdapter.MyViewHolder target;

    public ImageSelectAdapter$MyViewHolder_ViewBinding(ImageSelectAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.selectedImageView = Utils.findRequiredViewAsType(view, R.id.iv_selected, "field 'selectedImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageSelectAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.selectedImageView = null;
    }
}
