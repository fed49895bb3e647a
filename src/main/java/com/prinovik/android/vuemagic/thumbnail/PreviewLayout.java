/*
 * Computes a preview size that keeps a width-to-height ratio, 1.33 by default, within Android
 * measure specs.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.graphics.Point;
import android.view.View;

public final class PreviewLayout {
    private float aspectRatio = 1.33f;

    public final Point measure(int widthMeasureSpec, int heightMeasureSpec, boolean fitExact) {
        int width;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified size is treated as unbounded.
        if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            width = Integer.MAX_VALUE;
        } else {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
        }
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = heightMode == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : View.MeasureSpec.getSize(heightMeasureSpec);
        // When both sides are exact they are kept unless fitExact is true. Then the longer side
        // shrinks. Example: 800x500 becomes 665x500.
        if (heightMode == View.MeasureSpec.EXACTLY && widthMode == View.MeasureSpec.EXACTLY) {
            if (fitExact) {
                if (width > height * this.aspectRatio) {
                    width = (int) (height * this.aspectRatio);
                } else {
                    height = (int) (width / this.aspectRatio);
                }
            }
        } else if (heightMode == View.MeasureSpec.EXACTLY) {
            // With only the height exact, the width is capped at height times ratio, then the
            // height is recomputed from the width, so it can drop below the exact value. Example:
            // height 300 with width at most 200 gives 200x150.
            width = (int) Math.min(width, height * this.aspectRatio);
            height = (int) (width / this.aspectRatio);
        } else if (widthMode == View.MeasureSpec.EXACTLY) {
            // The mirror case: width 400 exact with height at most 100 gives 133x100.
            height = (int) Math.min(height, width / this.aspectRatio);
            width = (int) (height * this.aspectRatio);
        } else if (width > height * this.aspectRatio) {
            // With neither side exact, one side shrinks so the ratio fits inside both bounds.
            width = (int) (height * this.aspectRatio);
        } else {
            height = (int) (width / this.aspectRatio);
        }
        return new Point(width, height);
    }

    public final boolean setAspectRatio(float ratio) {
        // Returns true only when the ratio differs from the current one.
        boolean changed = this.aspectRatio != ratio;
        this.aspectRatio = ratio;
        return changed;
    }
}
