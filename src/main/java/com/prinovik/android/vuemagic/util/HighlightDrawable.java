/*
 * A bitmap drawable that covers its whole bitmap and keeps a count of the views showing it;
 * isUpToDate reports whether the bitmap can still be drawn.
 */
package com.prinovik.android.vuemagic.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.prinovik.android.vuemagic.thumbnail.ImageDrawable;

/**
 * A page or picture made by a loader. It knows the size of its source and how many views show
 * it.
 */
public final class HighlightDrawable extends ImageDrawable {
	private int displayCount = 0;

	public HighlightDrawable(Resources resources, Bitmap bitmap) {
		// The bitmap must be non-null, since its width and height are read for the full-size Rect.
		super(resources, bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
	}

	public final synchronized void setDisplayed(boolean displayed) {
		// Calls should come in pairs: each true adds one and each false takes one away, so an
		// unpaired false drives the count negative.
		displayCount += displayed ? 1 : -1;
	}

	/** True while its bitmap can still be drawn. */
	public final synchronized boolean isUpToDate() {
		Bitmap bitmap = getBitmap();
		return bitmap != null && !bitmap.isRecycled();
	}
}
