/*
 * Runs a screen capture on the fragment reached through the touch listener that posted it.
 */
package com.prinovik.android.vuemagic;

final class FileNavExitRunnable implements Runnable
{
	final FileNavTouchListener host;
	
	FileNavExitRunnable(FileNavTouchListener _host)
	{
		host = _host;
	}
	
	public final void run()
	{
		host.host.captureScreen(true);
	}
}
