/*
 * Handles a two-finger pinch on the controller's image while state bit 1 is set. Each scale event
 * multiplies imageMatrix by the span ratio since the previous event, about the gesture's focus
 * point. It then adds the computeCenteringOffset correction and redraws. onScaleBegin must set
 * lastSpan before onScale divides by it.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.ScaleGestureDetector;

/**
 * The listener to control image scaling by two finger touch.
 *
 */
final class TouchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	/**
	 * Finger span at the previous scale event; set in onScaleBegin, then updated by each onScale.
	 */
	private float lastSpan;
	final ImageZoomController wrapper;

	TouchScaleListener(ImageZoomController wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		// bit 1 of the state enables scaling
		if ((wrapper.state & 1) != 0) {
			Log.d("[VMagic]TouchTransformWrapper", "onScale():"+detector.getFocusX()+","+detector.getFocusY()+"="+detector.getCurrentSpan());
			float curSpan = detector.getCurrentSpan();
			// Ratio of the current span to the previous one; for example, 300 px after 250 px
			// gives 1.2.
			float newSpan = curSpan / lastSpan;
			float pivotX = detector.getFocusX();
			float pivotY = detector.getFocusY();

			float fitScale = ImageZoomController.computeFitScale(wrapper.imageView.getWidth(), wrapper.imageView.getHeight(), wrapper.imageBounds);
			float[] mvalues = new float[9];
			wrapper.imageMatrix.getValues(mvalues);
			float scale = mvalues[Matrix.MSCALE_X];
			float varScale = scale * newSpan;
			
			//we limit this as 0.5 to 2.0
			if (varScale < fitScale*0.5f || varScale > fitScale*2.0f) {
				// A step that would leave [0.5×fit, 2×fit] is dropped rather than cut down. For
				// example, with fit 1.0, scale 1.8 and ratio 1.2, the result 2.16 is over 2.0, so
				// the scale stays 1.8.
				newSpan = 1.0f;
			}

			wrapper.imageMatrix.postScale(newSpan, newSpan, pivotX, pivotY);
			RectF rect = new RectF(wrapper.imageBounds);
			wrapper.imageMatrix.mapRect(rect);
			PointF offset = ImageZoomController.computeCenteringOffset(rect, wrapper.imageView.getWidth(), wrapper.imageView.getHeight());
			wrapper.imageMatrix.postTranslate(offset.x, offset.y);
			
			wrapper.imageView.setImageMatrix(wrapper.imageMatrix);
			wrapper.imageView.postInvalidate();
			
			// This is updated even when the step was dropped, so the next ratio is measured from
			// the current finger spread.
			lastSpan = curSpan;
		}
		return true;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector detector) {
		if ((wrapper.state & 1) != 0) {
			Log.d("[VMagic]TouchTransformWrapper", "onScaleBegin():"+detector.getFocusX()+","+detector.getFocusY()+"="+detector.getCurrentSpan());
			lastSpan = detector.getCurrentSpan();
		}

		return true;
	}
}
