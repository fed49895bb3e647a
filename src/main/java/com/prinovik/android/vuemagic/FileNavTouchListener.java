/*
 * Tracks touches on the navigation view. A second finger marks a capture as pending, which makes
 * flings be ignored, and lifting the last finger posts a capture.
 */
package com.prinovik.android.vuemagic;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

final class FileNavTouchListener implements View.OnTouchListener
{
	final FileNavigationFragment host;
	
	FileNavTouchListener(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final boolean onTouch(View v, MotionEvent event)
	{
		switch (MotionEventCompat.getActionMasked(event))
		{
		case MotionEvent.ACTION_DOWN:
			host.pendingCapture = false;
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			host.pendingCapture = true;
			break;
			
		case MotionEvent.ACTION_UP:
			// Posted, not called directly, so the frame capture runs after this touch dispatch has
			// finished.
			host.handler.post(new FileNavExitRunnable(this));
			break;
		}
		host.gestureDetector.onTouchEvent(event);
		// Every event also reaches the gesture detector, and returning false leaves the touch to
		// the view's own handling.
		return false;
	}
}
