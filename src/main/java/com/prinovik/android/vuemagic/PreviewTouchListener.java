package com.prinovik.android.vuemagic;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

final class PreviewTouchListener implements View.OnTouchListener
{
	final FileNavigationFragment host;
	
	PreviewTouchListener(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	/**
	 * On finger-up, a frame capture is posted to run after dispatch. Every event also goes to the
	 * gesture detector, and false lets the view keep handling touches.
	 */
	public final boolean onTouch(View view, MotionEvent event)
	{
		switch (MotionEventCompat.getActionMasked(event))
		{
		case MotionEvent.ACTION_UP:
			host.handler.post(new PreviewTouchRunnable(this));
			break;
		}
		host.gestureDetector.onTouchEvent(event);
		return false;
	}
}
