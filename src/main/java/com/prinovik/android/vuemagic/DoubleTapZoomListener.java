/*
 * Handles double taps for ZoomGestureController by toggling the viewer between the fitted zoom and
 * an enlarged one. It reads the limits and gestureFlags from the controller it is given. Each
 * active tap sends one CONTINUE request, then an END request.
 */
package com.prinovik.android.vuemagic;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class DoubleTapZoomListener extends GestureDetector.SimpleOnGestureListener {
	final ZoomGestureController controller;
	DoubleTapZoomListener(ZoomGestureController controller) {
		this.controller = controller;
	}
    @Override 
    public final boolean onDoubleTap(MotionEvent event) {
        // Returning true while zooming is off still marks the double tap as consumed.
        if ((controller.gestureFlags & 1) == 0) return true;
        
        // Switch between the base zoom and the amplified zoom
        int max = controller.getMaxZoomLimit();
        int clampValue = controller.clampZoom(max);
        // max is the smaller fit zoom and clampValue the enlarged limit. For example, fit-to-width
        // 80, fit-to-height 120 and maxZoom 300 give max 80 and clampValue 300, so a zoom below
        // 300 jumps to 300 and a zoom of 300 returns to 80.
        int zoom = controller.viewer.POV_getConfig().zoomRatio >= clampValue ? max : clampValue;
        controller.viewer.POV_setZoomRatio(
        		com.privenex.viewer.ZoomType.CONTINUE, zoom);
        // The END request reuses the ratio read back from the config, so it carries what the
        // viewer applied rather than the value requested.
        zoom = controller.viewer.POV_getConfig().zoomRatio; // Final value.
        controller.viewer.POV_setZoomRatio(
        		com.privenex.viewer.ZoomType.END, zoom);
        return true;		
    }
}
