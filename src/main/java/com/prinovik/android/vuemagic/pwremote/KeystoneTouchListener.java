/*
 * Forwards every touch on the view to the activity's scale gesture detector and returns that
 * detector's result.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.view.MotionEvent;
import android.view.View;

final class KeystoneTouchListener implements View.OnTouchListener {
	private final KeystoneAutoActivity activity;

	KeystoneTouchListener (KeystoneAutoActivity a) {
		activity = a;
	}

	@Override
	public final boolean onTouch (View v, MotionEvent event) {
		return activity.scaleDetector.onTouchEvent(event);
	}

}
