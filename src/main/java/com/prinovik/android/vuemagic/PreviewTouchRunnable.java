/*
 * Captures the fragment's screen, reached through the preview touch listener that posted this
 * runnable.
 */
package com.prinovik.android.vuemagic;

final class PreviewTouchRunnable implements Runnable
{
	final PreviewTouchListener host;
	
	PreviewTouchRunnable(PreviewTouchListener _host)
	{
		host = _host;
	}
	
	public final void run()
	{
		host.host.captureScreen(true);
	}
}
