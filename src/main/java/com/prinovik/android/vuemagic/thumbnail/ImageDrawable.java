/*
 * A BitmapDrawable that carries a Rect along with its bitmap. The copy constructor reuses the
 * source's bitmap with a copy of its rect, and getRect returns a fresh copy, so its callers cannot
 * change the stored one.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class ImageDrawable extends BitmapDrawable {
    private Rect bounds;

    public ImageDrawable(Resources resources, Bitmap bitmap, Rect rect) {
        super(resources, bitmap);
        this.bounds = rect;
    }

    public ImageDrawable(Resources resources, ImageDrawable imageDrawable) {
        super(resources, imageDrawable.getBitmap());
        this.bounds = imageDrawable.getRect();
    }

    public final Rect getRect() {
        return new Rect(this.bounds);
    }
}
