/*
 * Task that checks the order of four projector corners, then validates and applies them through
 * the view's remote. On any failure it posts a retry to the view's handler, which re-reads the
 * corners from the remote. The constructor copies the array, so the caller can later replace
 * elements without changing the queued request, though the Point objects themselves are shared.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.graphics.Point;
import android.util.Log;

final class FourCornersRequest implements Task {
	final ProjectorDisplayImageView view;
	private Point[] corners;

	FourCornersRequest (ProjectorDisplayImageView v, Point[] c) {
		view = v;
		corners = new Point[c.length];
		System.arraycopy(c, 0, corners, 0, c.length);
	}

	@Override
    public final void execute () {
		int			status;
		boolean		result;

		// With no remote, nothing is sent and no retry is posted.
		if (null != view.remote) {
			result = false;
			/*
			 * Only check here that the order of the corners is correct
			 * (top-left, top-right, bottom-right, bottom-left).
			 */
			if (corners[0].x < corners[1].x
			 && corners[0].x < corners[2].x
			 && corners[3].x < corners[1].x
			 && corners[3].x < corners[2].x) {
				// Both top corners (0 and 1) must lie above both bottom corners (2 and 3); for
				// example, top y values 10 and 12 with bottom values 300 and 310 pass.
				if (corners[0].y < corners[3].y
				 && corners[0].y < corners[2].y
				 && corners[1].y < corners[3].y
				 && corners[1].y < corners[2].y) {
					result = true;
				} else {
					Log.w("[VMagic]FourCornersRequest", "Y position is wrong.");
				}
			} else {
				Log.w("[VMagic]FourCornersRequest", "X position is wrong.");
			}
			if (result) {
				result = view.remote.validateFourCorners(corners);
				if (result) {
					status = view.remote.setFourCorners(corners);
					// setFourCorners reports success as 1; any other status is treated as failure.
					if (1 != status) {
						Log.w("[VMagic]FourCornersRequest", "setFourCorners() is failed: " + status);
						result = false;
					}
				} else {
					Log.w("[VMagic]FourCornersRequest", "validateFourCorners() is failed.");
				}
			}
			if (!result) {
				// The retry runs on the handler's thread rather than inside this task.
				view.handler.post(new FourCornersRetryRunnable(this));
			}
		}
	}

}
