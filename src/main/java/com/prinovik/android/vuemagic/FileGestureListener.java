/*
 * Turns flings on the document view into page moves, and turns a confirmed single tap into
 * stopping a running slideshow. Flings are ignored while a slideshow or annotation is active,
 * while a capture is pending, or without a page controller. They are also ignored when fileType is
 * 5 or when detailView.fitsView() is false.
 */
package com.prinovik.android.vuemagic;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class FileGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final FileNavigationFragment host;
	
	FileGestureListener(FileNavigationFragment _host)
	{
		super();
		host = _host;
	}
	
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY)
	{
		float dx = e2.getX() - e1.getX();
		float dy = e2.getY() - e1.getY();
		Log.d("[VMagic]FileNavigationFragment", "onFling():" + dx + "," + dy);
		if (host.slideshowRunning || host.annotationMode || host.pendingCapture || 
				host.pageController == null ||
				host.fileType == 5)
		{
			return true;
		}
		if (!host.detailView.fitsView())
		{
			return true;
		}
		// The larger of the horizontal and vertical travel decides the axis, and the fling must
		// pass the preview width or height. For example, dx 300 and dy 40 with previewWidth 200
		// goes to the previous page.
		if (Math.abs(dx) >= Math.abs(dy))
		{
			// Right or down goes back a page, left or up goes forward.
			if (dx > host.previewWidth)
			{
				int from = host.pageController.getPosition();
				int to = host.pageController.moveToPrevious();
				host.highlightPosition(from, to, true);
			}
			else if (dx < -host.previewWidth)
			{
				int from = host.pageController.getPosition();
				int to = host.pageController.moveToNext();
				host.highlightPosition(from, to, true);
			}
		}
		else
		{
			if (dy > host.previewHeight)
			{
				int from = host.pageController.getPosition();
				int to = host.pageController.moveToPrevious();
				host.highlightPosition(from, to, true);
			}
			else if (dy < -host.previewHeight)
			{
				int from = host.pageController.getPosition();
				int to = host.pageController.moveToNext();
				host.highlightPosition(from, to, true);
			}
		}
		return true;
	}
	
	public final boolean onSingleTapConfirmed(MotionEvent e)
	{
		if (host.slideshowRunning)
		{
			if (host.slideshowTask != null)
			{
				host.slideshowTask.cancel(true);
				host.stopSlideshow();
			}
			host.stopSlideshow();
		}
		return true;
	}
}
