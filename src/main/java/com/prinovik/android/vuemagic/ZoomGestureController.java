/*
 * Builds a GestureDetectorCompat and a ScaleGestureDetector over a DoubleTapZoomListener and a
 * PinchZoomListener, both of which read and write this object's package-private fields. The pinch
 * listener keeps the starting span and zoom in scaleBase and zoomAtGestureStart between its
 * callbacks. Both listeners bound the zoom with getMaxZoomLimit and clampZoom and send it to the
 * viewer from DocumentViewer.getInstance.
 */
package com.prinovik.android.vuemagic;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.privenex.viewer.DocumentViewer;

/*
 * Turns double-tap and pinch gestures into zoom changes of the document viewer.
 */
public final class ZoomGestureController {
	GestureDetectorCompat gestureDetector;
	ScaleGestureDetector scaleGestureDetector;
	DocumentViewer viewer;
	/**
	 * Span recorded at pinch start and used as the divisor in onScale; 1.0 is the value between
	 * gestures.
	 */
	float scaleBase = 1.0f;
	int zoomAtGestureStart = 0;
	// the listeners zoom only while bit 0x1 is set
	int gestureFlags = 3;
	
	public ZoomGestureController(Context context) {
		viewer = DocumentViewer.getInstance(context);
        // Java runs field initializers before the constructor body, so the listener fields
        // declared below are already non-null when passed to both detectors.
        gestureDetector = new GestureDetectorCompat(context,
        			doubleTapListener);
        scaleGestureDetector = new ScaleGestureDetector(context,
        			scaleListener);
	}

	final private GestureDetector.SimpleOnGestureListener doubleTapListener = 
			new DoubleTapZoomListener(this);
	final private ScaleGestureDetector.OnScaleGestureListener scaleListener = 
			new PinchZoomListener(this);

	/**
	 * Returns the smaller of the fit-to-width and fit-to-height zoom, for example 80 for 80 and
	 * 120; the listeners never set a zoom below it.
	 */
	final int getMaxZoomLimit() {
		return viewer.POV_getConfig().fitToWidthZoom < 
				viewer.POV_getConfig().fitToHeightZoom ?
				viewer.POV_getConfig().fitToWidthZoom :
				viewer.POV_getConfig().fitToHeightZoom;
	}
	
	// We amplify the zoom limit artificially 
	final int clampZoom(int origin) {
		// Five times origin, capped at maxZoom: with maxZoom 300, origin 80 gives 300 and origin
		// 40 gives 200.
		return origin * 5 >= viewer.POV_getConfig().maxZoom ?
				viewer.POV_getConfig().maxZoom :
				origin * 5;
	}
}
