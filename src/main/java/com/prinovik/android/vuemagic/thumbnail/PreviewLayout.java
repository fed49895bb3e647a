package com.prinovik.android.vuemagic.thumbnail;

import android.graphics.Point;
import android.view.View;

/**
 * Computes a size that keeps width/height equal to aspectRatio (default 1.33).
 */
public final class PreviewLayout {
    private float aspectRatio = 1.33f;

    public PreviewLayout() {
        this((byte) 0);
    }

    private PreviewLayout(byte b) {
    }

    public final Point measure(int i, int i2, boolean z) {
        int size;
        int mode = View.MeasureSpec.getMode(i);
        // An unspecified size is treated as unbounded.
        if (mode == View.MeasureSpec.UNSPECIFIED) {
            size = Integer.MAX_VALUE;
        } else {
            size = View.MeasureSpec.getSize(i);
        }
        int mode2 = View.MeasureSpec.getMode(i2);
        int size2 = mode2 == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : View.MeasureSpec.getSize(i2);
        // When both sides are exact they are kept unless z is true. Then the longer side shrinks.
        // Example: 800x500 becomes 665x500.
        if (mode2 == View.MeasureSpec.EXACTLY && mode == View.MeasureSpec.EXACTLY) {
            if (z) {
                if (((float) size) > ((float) size2) * this.aspectRatio) {
                    size = (int) (((float) size2) * this.aspectRatio);
                } else {
                    size2 = (int) (((float) size) / this.aspectRatio);
                }
            }
        } else if (mode2 == View.MeasureSpec.EXACTLY) {
            // With only the height exact, width is capped by the ratio and height is recomputed
            // from it. Example: height 300 and width 1000 give 399x300.
            size = (int) Math.min((float) size, ((float) size2) * this.aspectRatio);
            size2 = (int) (((float) size) / this.aspectRatio);
        } else if (mode == View.MeasureSpec.EXACTLY) {
            size2 = (int) Math.min((float) size2, ((float) size) / this.aspectRatio);
            size = (int) (((float) size2) * this.aspectRatio);
        } else if (((float) size) > ((float) size2) * this.aspectRatio) {
            size = (int) (((float) size2) * this.aspectRatio);
        } else {
            size2 = (int) (((float) size) / this.aspectRatio);
        }
        return new Point(size, size2);
    }

    public final boolean setAspectRatio(float f) {
        // Reports whether the ratio actually changed.
        boolean z = this.aspectRatio != f;
        this.aspectRatio = f;
        return z;
    }
}
