/*
 * Waits a given number of milliseconds in the background, then stops the owning fragment's
 * slideshow if it is still running; a cancelled task or an interrupted wait leaves the slideshow
 * alone.
 */
package com.prinovik.android.vuemagic;

import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;

final class DelayedRefreshTask extends BackgroundTask
{
	final FileNavigationFragment browser;
	
	DelayedRefreshTask(FileNavigationFragment owner)
	{
		browser = owner;
	}
	
	DelayedRefreshTask(FileNavigationFragment owner, byte b)
	{
		this(owner);
	}
	
	private static Integer sleepMillis(Integer... params)
	{
		long millis = params[0].intValue();
		try
		{
			Thread.sleep(millis);
		}
		catch(InterruptedException e)
		{
			// -1 marks an interrupted sleep, so onPostExecute skips the stop.
			return -1;
		}
		
		return 0;
	}
	
	@Override
	protected final Object doInBackground(Object... params)
	{
		return sleepMillis((Integer[]) params);
	}
	
	@Override
	protected final void onPostExecute(Object value)
	{
		Integer result = (Integer) value;
		if(cancelled.get() || result < 0)
			return;
		else
		{
			if(browser.slideshowRunning)
				browser.stopSlideshow();
		}
	}
}
