/*
 * Works in two steps: the three-argument constructor binds only the seekbar field, and bind
 * attaches click listeners to confirm and cancel, so each subclass supplies its own pair. The
 * public constructor serves the base sheet and uses the default handlers.
 */
package com.bellara.vidmaster.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellara.vidmaster.R;
import com.crystal.crystalrangeseekbar.widget.CrystalRangeSeekbar;

import app.home.handler.AudioCutCancelListener;
import app.home.handler.AudioCutConfirmListener;

/**
 * Binds the cut sheet's range seekbar and its two buttons; the local and popular sheets' bindings
 * wire their own listeners through bind.
 */
public class AudioCutBottomFragment_ViewBinding implements Unbinder {
    private AudioCutBottomFragment target;
    private View source;

    public AudioCutBottomFragment_ViewBinding(AudioCutBottomFragment target, View source) {
        this(target, source, true);
        bind(new AudioCutConfirmListener(this, target), new AudioCutCancelListener(this, target));
    }

    AudioCutBottomFragment_ViewBinding(AudioCutBottomFragment target, View source, boolean fieldsOnly) {
        this.target = target;
        this.source = source;
        target.crystalRangeSeekbar = Utils.findRequiredViewAsType(source, R.id.crystal_range_seekbar, "field 'crystalRangeSeekbar'", CrystalRangeSeekbar.class);
    }

    void bind(View.OnClickListener confirm, View.OnClickListener cancel) {
        // Throws if the view is missing from the layout; the description strings only feed that
        // error message.
        Utils.findRequiredView(source, R.id.bt_cut_confirm, "method 'onClickConfirm'").setOnClickListener(confirm);
        Utils.findRequiredView(source, R.id.bt_cut_cancel, "method 'onClickCancel'").setOnClickListener(cancel);
    }

    @Override
    public void unbind() {
        AudioCutBottomFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.crystalRangeSeekbar = null;
        // Passing null detaches the click listeners; bind reads source, so this must run before
        // source is cleared.
        bind(null, null);
        source = null;
    }
}
