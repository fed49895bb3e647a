/*
 * Relays annotation-dialog events to the fragment that owns it. A new paint and shape go to its
 * detail view. Clearing and starting each end with a screen capture, and finishing takes a
 * snapshot.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Paint;

final class AnnotationCallbackImpl implements PaintListener
{
	final FileNavigationFragment host;
	
	AnnotationCallbackImpl(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final void onClear()
	{
		host.detailView.clearAnnotations();
		host.captureScreen(true);
	}
	
	public final void onPaintChanged(Paint paint, int shape)
	{
		host.detailView.setPaint(paint);
		host.detailView.setPaintMode(shape);
	}
	
	public final void onStart()
	{
		host.exitAnnotation();
		host.captureScreen(true);
	}
	
	public final void onFinish()
	{
		host.takeSnapshot();
	}
}
