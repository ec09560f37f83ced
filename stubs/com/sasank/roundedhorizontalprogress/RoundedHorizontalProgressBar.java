// Stands in for RoundedHorizontalProgress (not served): a horizontal ProgressBar (0-100).
package com.sasank.roundedhorizontalprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundedHorizontalProgressBar extends ProgressBar {
    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** Moves the bar from the old to the new progress; the duration is not animated here. */
    public void animateProgress(int duration, int oldProgress, int newProgress) {
        setProgress(newProgress);
    }
}
