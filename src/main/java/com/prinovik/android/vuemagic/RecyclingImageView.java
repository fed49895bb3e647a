/*
 * Tracks which drawable an ImageView is showing by marking HighlightDrawable and Annotation
 * instances as displayed when set and not displayed when replaced. Detaching from the window
 * clears the drawable, so the last one shown is marked not displayed too.
 */
package com.prinovik.android.vuemagic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prinovik.android.vuemagic.thumbnail.Annotation;
import com.prinovik.android.vuemagic.util.HighlightDrawable;

public class RecyclingImageView extends ImageView {
    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Other drawable types and null are ignored.
     */
    private static void setRecycling(Drawable drawable, boolean flag) {
        if (drawable instanceof HighlightDrawable) {
            ((HighlightDrawable)drawable).setDisplayed(flag);
        } else
        if (drawable instanceof Annotation) {
            ((Annotation)drawable).setDisplayed(flag);
        }
    }

    protected void onDetachedFromWindow() {
        // Going through setImageDrawable(null) marks the current drawable not displayed before the
        // view leaves the window.
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }

    public void setImageDrawable(Drawable drawable) {
        // The previous drawable must be read before super replaces it, or the old one could not be
        // marked.
        Drawable drawable1 = getDrawable();
        super.setImageDrawable(drawable);
        setRecycling(drawable, true);
        setRecycling(drawable1, false);
    }
}
