/*
 * Handles one-finger gestures on the controller's image. A double tap switches between fit scale
 * and twice fit scale around the tap point, and a scroll drags the image when it does not fit the
 * view. State bit 1 gates the first gesture and bit 2 the second. Both gestures change the shared
 * imageMatrix, then add the offset that computeCenteringOffset returns for the mapped image
 * bounds, set the matrix on the image view and redraw it.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The gesture listener for touch image to perform zooming and dragging by
 * finger.
 *
 */
final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageZoomController wrapper;

	TouchGestureListener(ImageZoomController wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		// bit 1 of the state enables scaling
		if ((wrapper.state & 1) != 0) {
			float imgScale = ImageZoomController.computeFitScale(wrapper.imageView.getWidth(), wrapper.imageView.getHeight(), wrapper.imageBounds);
			float[] mvalues = new float[9];
			wrapper.imageMatrix.getValues(mvalues);
			// Only the X scale is read, so the matrix is taken to scale evenly on both axes.
			float scale = mvalues[Matrix.MSCALE_X];
			float sf = imgScale/scale;
			// The factor sf first brings the scale back to fit scale, and it is doubled when the
			// scale already lies in [fit, 2×fit). For example, with fit 0.5 a scale of 0.5 gives
			// sf 2 (to 1.0), while a scale of 1.0 gives sf 0.5 (back to 0.5).
			if (scale >= imgScale && scale < imgScale*2) {
				sf *= 2;
			}

			wrapper.imageMatrix.postScale(sf, sf, e.getX(), e.getY());
			RectF rect = new RectF(wrapper.imageBounds);
			wrapper.imageMatrix.mapRect(rect);
			PointF offset = ImageZoomController.computeCenteringOffset(rect, wrapper.imageView.getWidth(), wrapper.imageView.getHeight());
			wrapper.imageMatrix.postTranslate(offset.x, offset.y);

			wrapper.imageView.setImageMatrix(wrapper.imageMatrix);
			wrapper.imageView.postInvalidate();
		}
		return true;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// bit 2 of the state enables dragging
		if ((wrapper.state & 2) != 0) {
			Log.d("[VMagic]TouchTransformWrapper", "onScroll:"+distanceX+","+distanceY);
			// drag only available when image is larger than our view
			if (!wrapper.fitsView()) {
				// The distances are measured from the previous point to the current one, so
				// negating them moves the image with the finger.
				wrapper.imageMatrix.postTranslate(-distanceX, -distanceY);
				RectF rect = new RectF(wrapper.imageBounds);
				wrapper.imageMatrix.mapRect(rect);
				PointF offset = ImageZoomController.computeCenteringOffset(rect, wrapper.imageView.getWidth(), wrapper.imageView.getHeight());
				wrapper.imageMatrix.postTranslate(offset.x, offset.y);
				
				wrapper.imageView.setImageMatrix(wrapper.imageMatrix);
				wrapper.imageView.postInvalidate();
			}
		}
		return true;
	}
}
