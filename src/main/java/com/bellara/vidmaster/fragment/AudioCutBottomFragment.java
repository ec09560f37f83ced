/*
 * Sets up the range bar from the arguments, then shows the selected window's seconds as it moves.
 * When a search screen hosts it, it also seeks that screen's player to the window start.
 * ButterKnife binds the bar and buttons, picking the binding class that matches the runtime
 * subclass.
 */
package com.bellara.vidmaster.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.mv_activity.MusicSearchActivity;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widget.CrystalRangeSeekbar;

/**
 * Cut sheet: a window of fixGap seconds over the track's duration (ms, arguments "duration" and
 * "fixGap"); confirm hands on the window's start second. On the search screen the preview follows
 * the window.
 */
public class AudioCutBottomFragment extends DialogFragment implements OnRangeSeekbarChangeListener {
    public MusicSearchActivity hostActivity;
    public CrystalRangeSeekbar crystalRangeSeekbar;
    public TextView rangeTextView;

    public AudioCutBottomFragment(MusicSearchActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_cut_sheet, container, false);
        // Must come first: it sets crystalRangeSeekbar, which the following lines use.
        ButterKnife.bind(this, view);
        rangeTextView = view.findViewById(R.id.tv_cut_range);
        // Duration arrives in milliseconds, so 95000 becomes a maximum of 95.0 seconds; a missing
        // argument reads as 0.
        crystalRangeSeekbar.setMaxValue(getArguments().getInt("duration") / 1000f);
        // Keeps the thumbs a fixed distance apart in the bar's units, which are seconds here, so
        // 30 gives a 30 s window.
        crystalRangeSeekbar.setFixGap(getArguments().getInt("fixGap"));
        crystalRangeSeekbar.setMinStartValue(0);
        crystalRangeSeekbar.setOnRangeSeekbarChangeListener(this);
        return view;
    }

    /** Spans the screen's width, as a bottom sheet does, so the range, the bar and both buttons show. */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        rangeTextView.setText(minValue + " s - " + maxValue + " s");
        // Null for the local and popular sheets, which pass null to this constructor.
        if (hostActivity != null) {
            // Truncated to whole seconds: a start of 12.7 seeks to 12.
            hostActivity.seekPlayer(minValue.intValue());
        }
    }
}
