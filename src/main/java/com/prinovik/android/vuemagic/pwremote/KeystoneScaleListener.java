/*
 * Maps pinch gestures to camera zoom. Each scale step multiplies the activity's zoom level by the
 * ratio of the current finger span to the previous one; onScaleBegin records the starting span so
 * the first ratio is measured from it.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.hardware.Camera;
import android.view.ScaleGestureDetector;

final class KeystoneScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	private final KeystoneAutoActivity activity;
	private float previousSpan;

	KeystoneScaleListener (KeystoneAutoActivity a) {
		activity = a;
	}

	@Override
    public final boolean onScale (ScaleGestureDetector detector) {
		float currentSpan = detector.getCurrentSpan();
        float factor = currentSpan / previousSpan;

		activity.zoomLevel *= factor;
		// The lower bound of 1 applies even when no camera is open.
		if (activity.zoomLevel < 1) {
			activity.zoomLevel = 1;
		}
		if (activity.camera != null) {
			Camera.Parameters param = activity.camera.getParameters();
			if (null != param && param.isZoomSupported()) {
				// zoomLevel is 1-based while camera zoom indices run from 0 to getMaxZoom, so it
				// is held within 1..max+1 and shifted down by one. For example, level 3.6 with max
				// 10 rounds to 4 and sets zoom 3.
				if (activity.zoomLevel > param.getMaxZoom() + 1) {
					activity.zoomLevel = param.getMaxZoom() + 1;
				}
				param.setZoom(Math.round(activity.zoomLevel) - 1);
				activity.camera.setParameters(param);
			}
		}

		previousSpan = currentSpan;

		return true;
	}

	@Override
    public final boolean onScaleBegin (ScaleGestureDetector detector) {
		previousSpan = detector.getCurrentSpan();
		return true;
    }

}
