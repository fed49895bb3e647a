/*
 * Adds a target image size and a maxSize to the loader; maxSize is read once from the
 * vuemagic_image preferences. It also provides a decodeFile helper that samples picture files down
 * by a power of two. Subclasses cap their requests at maxSize.
 */
package com.prinovik.android.vuemagic.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A loader that makes bitmaps of a requested size, capped at the largest texture the device
 * draws (saved as pref_max_texture_size).
 */
public abstract class ResizingImageLoader extends ImageLoader {
	public int imageWidth;
	public int imageHeight;
	public int maxSize;

	protected ResizingImageLoader(Context context, int width, int height) {
		super(context);
		setImageSize(width, height);
		// 2048 when the preference has never been saved.
		maxSize = context.getSharedPreferences("vuemagic_image", Context.MODE_PRIVATE).getInt("pref_max_texture_size", 2048);
	}

	public void setImageSize(int width, int height) {
		imageWidth = width;
		imageHeight = height;
	}

	/** Decodes a picture file sampled down to about width x height; null if it can't be read. */
	static Bitmap decodeFile(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// A file that can't be read as an image leaves no positive bounds, so it returns null
		// before the second pass.
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		// The result is no smaller than width x height unless the source is; e.g. 4000 x 3000 is
		// sampled at 4 for a 1000 x 750 request.
		options.inSampleSize = BitmapLoader.calculateInSampleSize(options, width, height);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
