package com.prinovik.android.vuemagic.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bellatra.render.PdfPageRenderer;
import com.prinovik.android.vuemagic.FileEntry;

/**
 * Renders the pages of an open PDF: kind 0 entries in full at the image size, thumbnails as a
 * 512 x 384 preview. The item id is the page index.
 */
public final class PdfThumbnailLoader extends ResizingImageLoader {
	private final PdfPageRenderer document;

	public PdfThumbnailLoader(Context context, PdfPageRenderer document, int width, int height) {
		super(context, width, height);
		this.document = document;
	}

	@Override
	protected final Bitmap processBitmap(Object data) {
		FileEntry entry = (FileEntry) data;
		if (entry.kind == 0) {
			return document.renderFull((int) entry.itemId, Math.min(imageWidth, maxSize), Math.min(imageHeight, maxSize));
		}
		return document.renderPreview((int) entry.itemId, 512, 384);
	}
}
