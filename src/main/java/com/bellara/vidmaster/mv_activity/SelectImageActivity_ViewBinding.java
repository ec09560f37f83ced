package com.bellara.vidmaster.mv_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellara.vidmaster.R;

public class SelectImageActivity_ViewBinding implements Unbinder {
  public SelectImageActivity_ViewBinding(final SelectImageActivity target, View source) {
    target.imageListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'imageListRecyclerView'", RecyclerView.class);
    target.imageSelectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_selection, "field 'imageSelectionRecyclerView'", RecyclerView.class);
    target.imageCountTextView = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'imageCountTextView'", TextView.class);
    target.selectImagesLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_images, "field 'selectImagesLinearLayout'", LinearLayout.class);
    target.spinnerAlbum = Utils.findRequiredViewAsType(source, R.id.spinner_album, "field 'spinnerAlbum'", Spinner.class);
    Utils.findRequiredView(source, R.id.bt_back, "method 'onClickBack'").setOnClickListener(v -> target.onClickBack());
    Utils.findRequiredView(source, R.id.bt_done, "method 'onClickDoneButton'").setOnClickListener(v -> target.onClickDoneButton());
  }

  @Override
  public void unbind() {
  }
}
