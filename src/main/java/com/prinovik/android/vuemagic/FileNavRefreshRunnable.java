/*
 * Triggers a screen capture on the fragment when the handler runs it.
 */
package com.prinovik.android.vuemagic;

final class FileNavRefreshRunnable implements Runnable
{
	final FileNavigationFragment host;
	
	FileNavRefreshRunnable(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final void run()
	{
		host.captureScreen(true);
	}
}
