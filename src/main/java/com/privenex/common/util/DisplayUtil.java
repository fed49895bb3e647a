/*
 * Reads the screen density in dots per inch from the given resources.
 */
package com.privenex.common.util;

import android.content.res.Resources;

/**
 * Display metrics helpers.
 */
public final class DisplayUtil {
	public static int getDensityDpi(Resources res) {
		return res.getDisplayMetrics().densityDpi;
	}
}
