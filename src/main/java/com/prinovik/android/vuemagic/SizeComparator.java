/*
 * Comparator for Camera.Size that chooseBestSize relies on. Wider sizes come first, equal widths
 * put the taller size first, and equal sizes compare as 0.
 */
package com.prinovik.android.vuemagic;

import android.hardware.Camera;

import java.util.Comparator;

final class SizeComparator implements Comparator {

	final CameraFragment fragment;
	SizeComparator(CameraFragment parent) {
		this.fragment = parent;
	}

	// Orders sizes from largest to smallest
	@Override
	public final int compare(Object lhs, Object rhs) {
		// Example: 1280x720 against 1280x960 returns 1, which places 1280x960 first.
		Camera.Size leftSize = (Camera.Size) lhs;
		Camera.Size rightSize = (Camera.Size) rhs;

		if (leftSize.width < rightSize.width) {
			return 1;
		} else if (leftSize.width == rightSize.width) {
			if (leftSize.height < rightSize.height) {
				return 1;
			} else if (leftSize.height == rightSize.height) {
				return 0;
			}
		}

		return -1;
	}
}
