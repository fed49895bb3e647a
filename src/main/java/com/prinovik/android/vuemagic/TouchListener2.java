/*
 * Touch handler for the preview view. A press starts autofocus outside annotation mode, and a
 * release in annotation mode posts an overlay refresh to the main handler.
 */
package com.prinovik.android.vuemagic;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

final class TouchListener2 implements View.OnTouchListener {

	final CameraFragment fragment;
	TouchListener2(CameraFragment parent) {
		this.fragment = parent;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (MotionEventCompat.getActionMasked(event)) {
		case MotionEvent.ACTION_DOWN:
			if(!fragment.annotationMode) {
				fragment.previewView.startAutoFocus();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (fragment.annotationMode) {
				fragment.handler.post(new TouchRefreshTask(this));
			}
			break;
		}
		// Returning false leaves the event to the preview view's own touch handling.
		return false;
	}
}
