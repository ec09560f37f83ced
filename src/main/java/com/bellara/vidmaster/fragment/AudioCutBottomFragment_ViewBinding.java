package com.bellara.vidmaster.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellara.vidmaster.R;
import com.crystal.crystalrangeseekbar.widget.CrystalRangeSeekbar;

import app.home.handler.AudioCutCancelListener;
import app.home.handler.AudioCutConfirmListener;

public class AudioCutBottomFragment_ViewBinding implements Unbinder {
    private AudioCutBottomFragment target;
    private View source;

    public AudioCutBottomFragment_ViewBinding(AudioCutBottomFragment target, View source) {
        this.target = target;
        this.source = source;
        target.crystalRangeSeekbar = Utils.findRequiredViewAsType(source, R.id.crystal_range_seekbar, "field 'crystalRangeSeekbar'", CrystalRangeSeekbar.class);
        Utils.findRequiredView(source, R.id.bt_cut_confirm, "method 'onClickConfirm'").setOnClickListener(new AudioCutConfirmListener(this, target));
        Utils.findRequiredView(source, R.id.bt_cut_cancel, "method 'onClickCancel'").setOnClickListener(new AudioCutCancelListener(this, target));
    }

    @Override
    public void unbind() {
        AudioCutBottomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.crystalRangeSeekbar = null;
        source.findViewById(R.id.bt_cut_confirm).setOnClickListener(null);
        source.findViewById(R.id.bt_cut_cancel).setOnClickListener(null);
        source = null;
    }
}
