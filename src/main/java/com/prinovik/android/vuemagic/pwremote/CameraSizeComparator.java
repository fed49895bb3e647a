/*
 * Orders camera sizes so the widest come first, with equal widths broken by height, also largest
 * first.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.hardware.Camera;

import java.util.Comparator;

final class CameraSizeComparator implements Comparator {
	private final KeystoneAutoActivity activity;

	CameraSizeComparator (KeystoneAutoActivity a) {
		activity = a;
	}

	/*
	 * Sorts sizes from the largest to the smallest.
	 */
	@Override
	public final int compare (Object lhs, Object rhs) {
		Camera.Size		arg0 = (Camera.Size)lhs;
		Camera.Size		arg1 = (Camera.Size)rhs;
		int				result;

		// Width decides first: 1920x1080 against 1280x720 returns -1, so the 1920 size sorts
		// earlier. Equal widths fall through to the height test, and only identical width and
		// height give 0.
		if (arg0.width <= arg1.width) {
			if (arg0.width == arg1.width) {
				if (arg0.height <= arg1.height) {
					if (arg0.height == arg1.height) {
						result = 0;
					} else {
						result = 1;
					}
				} else {
					result = -1;
				}
			} else {
				result = 1;
			}
		} else {
			result = -1;
		}
		return result;
	}

}
