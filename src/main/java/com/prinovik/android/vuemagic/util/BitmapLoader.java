/*
 * Decodes bitmaps scaled down by a power of two. calculateInSampleSize picks the factor from
 * bounds already read into options. decodeResource runs the two-pass decode, reading the bounds
 * first and the pixels second.
 */
package com.prinovik.android.vuemagic.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Static bitmap decoding helpers.
 */
public final class BitmapLoader {

	/**
	 * Largest power of two that keeps both sides of the decoded image at least reqWidth x
	 * reqHeight; 1 when the image is already small enough.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		// Example: a 4000 x 3000 source with a 1000 x 750 request doubles to 2 (2000 x 1500 still
		// fits), then to 4 (1000 x 750 still fits), and stops before 8 because 500 < 1000, giving
		// 4. A zero or negative request side leaves the factor at 1.
		while (reqWidth > 0 && reqHeight > 0
				&& options.outWidth / (inSampleSize * 2) >= reqWidth
				&& options.outHeight / (inSampleSize * 2) >= reqHeight)
			inSampleSize *= 2;
		return inSampleSize;
	}

	public static Bitmap decodeBitmap(byte[] data, int length, BitmapFactory.Options options) {
		return BitmapFactory.decodeByteArray(data, 0, length, options);
	}

	/**
	 * Decodes a resource scaled down by a power of two to no less than reqWidth x reqHeight.
	 */
	public static Bitmap decodeResource(Resources resources, int id, int reqWidth, int reqHeight, BitmapFactory.Options options) {
		// A caller-supplied options object is changed in place: its inJustDecodeBounds and
		// inSampleSize are overwritten.
		if (options == null)
			options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This bounds-only pass fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeResource(resources, id, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(resources, id, options);
	}
}
