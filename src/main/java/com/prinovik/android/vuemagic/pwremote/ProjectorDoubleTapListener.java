/*
 * A double tap resets the keystone shown by the projector view. With no vertical keystone entry,
 * it puts the four corners back at the view's edges and queues that corner update. Otherwise it
 * sets both keystone values to their defaults, asks the remote for the matching corners and queues
 * the keystone change.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class ProjectorDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
	private final ProjectorDisplayImageView view;

	ProjectorDoubleTapListener (ProjectorDisplayImageView v) {
		view = v;
	}

	@Override
	public final boolean onDoubleTap (MotionEvent e) {
		int		i;

		view.gestureListenerInPos();
		if (null == view.vKeystone) {
			// Corner order is top-left, top-right, bottom-right, bottom-left, in view pixels.
			view.corners[0] = new PointF(0, 0);
			view.corners[1] = new PointF(view.viewWidth, 0);
			view.corners[2] = new PointF(view.viewWidth, view.viewHeight);
			view.corners[3] = new PointF(0, view.viewHeight);
			for (i = 0; i < view.corners.length ; i++) {
				// The overlay gets its own PointF copies, so it shares no objects with corners.
				view.cornerOverlay[i] = new PointF(view.corners[i].x, view.corners[i].y);
			}
			view.postInvalidate();
			view.queueCornerUpdate(view.getCorners());
		} else {
			view.pendingV = view.vKeystone.defaultValue;
			view.pendingH = view.hKeystone.defaultValue;
			Point[]		corners = view.remote.getKeystoneCorners(view.pendingV, view.pendingH);
			view.corners = view.toViewCorners(corners);
			for (i = 0; i < view.corners.length ; i++) {
				view.cornerOverlay[i] = new PointF(view.corners[i].x, view.corners[i].y);
			}
			view.postInvalidate();
			view.queueKeystoneChange(view.pendingV, view.pendingH);
			// The entries are updated only after queueKeystoneChange has queued the values.
			view.vKeystone.value = view.pendingV;
			view.hKeystone.value = view.pendingH;
		}
	    return true;
	}

}
