/*
 * When the handler runs it at playback start, captures the fragment's screen.
 */
package com.prinovik.android.vuemagic;

final class PlaybackStartRunnable implements Runnable
{
	final PlaybackListenerImpl host;
	
	PlaybackStartRunnable(PlaybackListenerImpl _host)
	{
		host = _host;
	}
	
	public final void run()
	{
		host.host.captureScreen(true);
	}
}
