/*
 * Reference-counts a bitmap drawable's uses in a cache and on screen, and recycles its bitmap once
 * both counts reach zero. setInCache and setDisplayed change the counts under the object's lock.
 * Each then calls recycleIfUnused, which checks every condition again under the same lock.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

public class Annotation extends ImageDrawable {
    private boolean hasBeenCached;
    private int cacheRefCount = 0;
    private int displayRefCount = 0;

    public Annotation(Resources resources, Bitmap bitmap, Rect rect) {
        super(resources, bitmap, rect);
    }

    /**
     * Recycles only after at least one setInCache(true), so a drawable that was only ever
     * displayed keeps its bitmap. Example: cache in, display on, display off leaves the cache
     * count at 1; a following cache out drops both counts to 0 and recycles.
     */
    private synchronized void recycleIfUnused() {
        if (displayRefCount <= 0 && cacheRefCount <= 0 && hasBeenCached && hasValidBitmap()) {
            Log.d("[VMagic]RecyclingBitmapDrawable", "No longer being used or cached so recycling. " + toString());
            getBitmap().recycle();
        }
    }

    private synchronized boolean hasValidBitmap() {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    public final void setInCache(boolean cached) {
        synchronized (this) {
            if (cached) {
                this.cacheRefCount++;
                this.hasBeenCached = true;
            } else {
                this.cacheRefCount--;
            }
        }
        recycleIfUnused();
    }

    public final void setDisplayed(boolean displayed) {
        synchronized (this) {
            if (displayed) {
                this.displayRefCount++;
            } else {
                this.displayRefCount--;
            }
        }
        recycleIfUnused();
    }
}
