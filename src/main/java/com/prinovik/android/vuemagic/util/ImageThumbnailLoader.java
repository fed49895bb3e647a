/*
 * Decodes picture files from the entry's path through decodeFile. Kind 0 entries use the
 * configured image size capped at maxSize; every other kind uses a fixed 512 x 384.
 */
package com.prinovik.android.vuemagic.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.prinovik.android.vuemagic.FileEntry;

/**
 * Loads picture files: kind 0 entries at the image size, thumbnails at 512 x 384.
 */
public final class ImageThumbnailLoader extends ResizingImageLoader {

	public ImageThumbnailLoader(Context context, int width, int height) {
		super(context, width, height);
	}

	public ImageThumbnailLoader(Context context, int size) {
		this(context, size, size);
	}

	@Override
	protected final Bitmap processBitmap(Object data) {
		FileEntry entry = (FileEntry) data;
		if (entry.kind == 0) {
			// Example: imageWidth 4000 with maxSize 2048 requests 2048.
			return decodeFile(entry.path, Math.min(imageWidth, maxSize), Math.min(imageHeight, maxSize));
		}
		return decodeFile(entry.path, 512, 384);
	}
}
