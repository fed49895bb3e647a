/*
 * Lazily creates one shared instance; the synchronized getter stops concurrent callers from
 * creating two.
 */
package com.privenex.office.evengine;

/**
 * Image utility object handed to the engine at start (IBeginNative); one per process.
 */
public class EvImageUtil {
	private static EvImageUtil mImageUtil;

	public static synchronized EvImageUtil getEvImageUtil() {
		if (mImageUtil == null)
			mImageUtil = new EvImageUtil();
		return mImageUtil;
	}
}
