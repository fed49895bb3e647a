/*
 * Turns a FileEntry into a rendered PDF page. The entry's itemId picks the page, and its kind
 * picks both the target box and the full or preview render. The box is shrunk to the page's aspect
 * ratio before rendering.
 */
package com.prinovik.android.vuemagic.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.bellatra.render.PdfPageRenderer;
import com.prinovik.android.vuemagic.FileEntry;

/**
 * Renders the pages of an open PDF: kind 0 entries in full within the image size, thumbnails as a
 * preview within 512 x 384, each box shrunk to the page's shape. The item id is the page index.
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
		int page = (int) entry.itemId;
		int width = entry.kind == 0 ? Math.min(imageWidth, maxSize) : 512;
		int height = entry.kind == 0 ? Math.min(imageHeight, maxSize) : 384;
		PointF size = document.getPageSize(page);
		// Float division, since size holds floats. Example: a 612 x 792 page in a 512 x 384 box
		// gives scale min(0.837, 0.485) = 0.485, so the render is 297 x 384.
		float scale = Math.min(width / size.x, height / size.y);
		width = Math.round(size.x * scale);
		height = Math.round(size.y * scale);
		if (entry.kind == 0) {
			return document.renderFull(page, width, height);
		}
		return document.renderPreview(page, width, height);
	}
}
