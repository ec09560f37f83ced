package com.bellara.vidmaster.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellara.vidmaster.R;

public class ImageSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * iv_selected must exist in adapter_image_select as an ImageView.
     */
    public ImageSelectAdapter$MyViewHolder_ViewBinding(ImageSelectAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.selectedImageView = Utils.findRequiredViewAsType(view, R.id.iv_selected, "field 'selectedImageView'", ImageView.class);
    }
}
