/*
 * Maps a pinch to a zoom ratio for ZoomGestureController. onScaleBegin stores the starting span
 * and zoom in the controller. onScale scales that zoom by how far the span has grown or shrunk,
 * and onScaleEnd sends the final ratio as an END request and resets the stored span. Each step
 * acts only while bit 0x1 of the controller's gestureFlags is set.
 */
package com.prinovik.android.vuemagic;

import android.view.ScaleGestureDetector;

final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final ZoomGestureController controller;
	PinchZoomListener(ZoomGestureController controller) {
		this.controller = controller;
	}
	
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
    	if ((controller.gestureFlags & 1) == 0) return true;
        // Zoom follows finger spread proportionally: a starting zoom of 100 over a 200-pixel span
        // gives 150 at a span of 300, and the int cast drops any fraction.
        int newZoom = (int)(detector.getCurrentSpan() / controller.scaleBase * controller.zoomAtGestureStart);
        int max = controller.getMaxZoomLimit();
        int clampValue = controller.clampZoom(max);
        // Keeps the result between the smaller fit zoom and the enlarged limit; with max 80 and
        // clampValue 300, 50 becomes 80 and 400 becomes 300.
        if (newZoom >= max) {
        	newZoom =  newZoom > clampValue ? clampValue : newZoom; 
        } else {
        	newZoom = max;
        }
		// Skips the request when the ratio is unchanged, so finger moves that round to the same
		// zoom send nothing.
		if (controller.viewer.POV_getConfig().zoomRatio != newZoom) {
			controller.viewer.POV_setZoomRatio(
					com.privenex.viewer.ZoomType.CONTINUE, newZoom);
		}        
        return true;
    }        

    @Override 
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
    	if ((controller.gestureFlags & 1) != 0) {
    		controller.scaleBase = detector.getCurrentSpan();
	        controller.zoomAtGestureStart = controller.viewer.POV_getConfig().zoomRatio;
    	}
        return true;
    }        
        
    @Override 
    public final void onScaleEnd(ScaleGestureDetector detector) {                                    
    	if ((controller.gestureFlags & 1) != 0) {
    		int zoom = controller.viewer.POV_getConfig().zoomRatio; // Final value.
    		// Resetting scaleBase to 1.0 leaves a nonzero divisor until the next onScaleBegin
    		// stores a real span.
    		controller.scaleBase = 1.0f;
            controller.viewer.POV_setZoomRatio(
            		com.privenex.viewer.ZoomType.END, zoom);
    	}
    }
}
