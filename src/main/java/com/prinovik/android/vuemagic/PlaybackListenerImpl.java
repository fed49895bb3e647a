/*
 * Bridges playback callbacks to the fragment: begin and end post runnables to its handler. Each
 * step records the next page and preloads it using the current slideshow interval.
 */
package com.prinovik.android.vuemagic;

final class PlaybackListenerImpl implements NavigationListener
{
	final FileNavigationFragment host;
	
	PlaybackListenerImpl(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final void onBegin()
	{
		host.handler.post(new PlaybackStartRunnable(this));
	}
	
	public final void onStep(int next)
	{
		// An out-of-range interval index skips the step; otherwise the table value is multiplied
		// by 1000, so 3 is passed as 3000.
		if (host.slideshowIndex < FileNavigationFragment.slideshowIntervals.length)
		{
			host.startPosition = next;
			host.preloadPage(FileNavigationFragment.slideshowIntervals[host.slideshowIndex] * 1000);
		}
	}
	
	public final void onEnd()
	{
		host.handler.post(new PlaybackEndRunnable(this));
	}
}
