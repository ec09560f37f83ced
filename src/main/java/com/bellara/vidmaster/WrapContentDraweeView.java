/*
 * Sets its height from the width it is given times the image's height-to-width ratio, falling back
 * to the normal measure while no image with a size is set.
 */
package com.bellara.vidmaster;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image view whose height follows the aspect ratio of the image it shows.
 */
public class WrapContentDraweeView extends SimpleDraweeView {

    public WrapContentDraweeView(Context context) {
        super(context);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable image = getDrawable();
        if (image == null || image.getIntrinsicWidth() <= 0 || image.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplies before dividing to keep integer precision: a width of 1080 with a 1600x900
        // image gives 1080*900/1600 = 607.
        setMeasuredDimension(width, width * image.getIntrinsicHeight() / image.getIntrinsicWidth());
    }
}
