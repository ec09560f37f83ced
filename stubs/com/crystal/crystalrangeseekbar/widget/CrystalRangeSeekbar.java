// Stands in for CrystalRangeSeekbar (not served): a bar over [min, max] with a selected window of fixed
// length (the fix gap) that a touch moves; the window starts at the selected min value.
package com.crystal.crystalrangeseekbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint();
    private float min, max = 100, gap, selectedMin;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        min = value;
        // The change applies and notifies the listener at once, unlike the library, where setters
        // take effect only on apply(), which this stub lacks.
        return setMinStartValue(selectedMin);
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        max = value;
        return setMinStartValue(selectedMin);
    }

    public CrystalRangeSeekbar setFixGap(float value) {
        gap = value;
        return setMinStartValue(selectedMin);
    }

    /** Moves the window to start at value, kept inside [min, max - gap]. */
    public CrystalRangeSeekbar setMinStartValue(float value) {
        selectedMin = Math.max(min, Math.min(value, max - gap));
        invalidate();
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener l) {
        listener = l;
        l.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(Math.min(selectedMin + gap, max));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0 && max > min) {
            setMinStartValue(min + event.getX() / getWidth() * (max - min) - gap / 2);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f, w = getWidth(), span = Math.max(max - min, 1);
        paint.setStrokeWidth(getHeight() / 4f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, y, w, y, paint);
        paint.setColor(Color.rgb(233, 30, 99));
        canvas.drawLine((selectedMin - min) / span * w, y, (getSelectedMaxValue().floatValue() - min) / span * w, y, paint);
    }
}
