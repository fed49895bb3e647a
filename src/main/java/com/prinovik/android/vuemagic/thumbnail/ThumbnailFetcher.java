/*
 * Image loader step that gets a page thumbnail from a PolarisDocument, blocking in getThumbnail
 * until the viewer delivers it. cancelWork ends that wait through cancelThumbnail, which wakes it
 * with null.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.prinovik.android.vuemagic.FileEntry;
import com.prinovik.android.vuemagic.util.ResizingImageLoader;

public final class ThumbnailFetcher extends ResizingImageLoader {
    public PolarisDocument document;

    public ThumbnailFetcher(Context context, PolarisDocument polarisDocument, int width, int height) {
        super(context, width, height);
        this.document = polarisDocument;
    }

    @Override
    protected final Bitmap processBitmap(Object obj) {
        FileEntry fileEntry = (FileEntry) obj;
        Log.d("[VMagic]PolarisOfficeFetcher", "processBitmap - " + fileEntry);
        // itemId is narrowed to int and passed as the page argument of getThumbnail().
        int page = (int) fileEntry.itemId;
        if (DeviceInfo.hasHoneycomb() && this.cache != null) {
            this.cache.flush();
        }
        Bitmap bitmap;
        // Kind 0 asks for 1.5 times the loader's image size on each side, capped at maxSize; other
        // kinds use 512x384. Example: 200x150 with maxSize 256 asks for 256x225.
        if (fileEntry.kind == 0) {
            int width = (int) (((float) this.imageWidth) * 1.5f <= ((float) this.maxSize) ? ((float) this.imageWidth) * 1.5f : (float) this.maxSize);
            int height = (int) (((float) this.imageHeight) * 1.5f <= ((float) this.maxSize) ? ((float) this.imageHeight) * 1.5f : (float) this.maxSize);
            bitmap = this.document.getThumbnail(page, width, height);
        } else {
            bitmap = this.document.getThumbnail(page, 512, 384);
        }
        Log.d("[VMagic]PolarisOfficeFetcher", "processBitmap - done.");
        return bitmap;
    }

    @Override
    public final void cancelWork() {
        // This also marks the document closed, so later thumbnail callbacks are recycled instead
        // of stored.
        this.document.cancelThumbnail();
    }
}
