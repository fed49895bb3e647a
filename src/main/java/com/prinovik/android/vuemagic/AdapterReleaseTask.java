/*
 * Background task that takes a NavigableAdapter as its first parameter and calls reset on it; a
 * null adapter is skipped, and nothing happens after the task completes.
 */
package com.prinovik.android.vuemagic;

import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;

final class AdapterReleaseTask extends BackgroundTask
{
	final FileNavigationFragment browser;
	
	AdapterReleaseTask(FileNavigationFragment owner)
	{
		browser = owner;
	}
	
	AdapterReleaseTask(FileNavigationFragment owner, byte b)
	{
		this(owner);
	}
	
	@Override
	protected final Object doInBackground(Object... params)
	{
		NavigableAdapter adapter = ((NavigableAdapter[]) params)[0];
		if(adapter != null)
			adapter.reset();
		
		return 0;
	}
	
	@Override
	protected final void onPostExecute(Object value)
	{
	}
}
