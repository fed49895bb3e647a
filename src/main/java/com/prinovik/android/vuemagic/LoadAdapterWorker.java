/*
 * Loads a NavigableAdapter in the background for FileNavigationFragment and installs it when done.
 * doInBackground unpacks the adapter, a reload flag, a file name and an incoming status, runs the
 * adapter's set-up unless reloading, then resolves its start index. onPostExecute either releases
 * the adapter or makes it the page controller, then shows an error or password dialog, or enables
 * the controls and selects a position. Cancellation releases the adapter and closes the progress
 * dialog.
 */
package com.prinovik.android.vuemagic;

import android.util.Log;

import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;

final class LoadAdapterWorker extends BackgroundTask
{
	final FileNavigationFragment browser;
	int startIndex = -1;
	NavigableAdapter adapter;
	String fileName = "";
	int result = 0;
	
	public LoadAdapterWorker(FileNavigationFragment owner, int startIndex)
	{		
		browser = owner;
		this.startIndex = startIndex;
	}
	
	@Override
	protected final Object doInBackground(Object... params)
	{
		Object[] args = (Object[]) params;
		adapter = (NavigableAdapter) args[0];
		Boolean reload = (Boolean) args[1];
		fileName = (String) args[2];
		result = (Integer) args[3];
		
		// A nonzero incoming status skips loading and reaches onPostExecute unchanged as the
		// result.
		if(adapter != null && result == 0)
		{
			// canGoUp performs the adapter's set-up, such as library start-up in FoxitPdfAdapter,
			// so a reload skips it.
			if(reload != true)
			{
				adapter.canGoUp();
			}
			
			result = adapter.resolveIndex(fileName);
		}
		
		return adapter;
	}
	
	@Override
	protected final void onCancelled()
	{
		Log.i("[VMagic]LoadAdapterWorker", "onCancelled");
		
		if(adapter != null)
		{
			adapter.canGoDown();
			adapter = null;
		}
		
		if (browser.progressDialog != null) 
		{
			browser.progressDialog.dismiss();
			browser.progressDialog = null;
		}
		
		if(browser.host != null)
			browser.host.onLoadCancelled();
	}
	
	@Override
	protected final void onPostExecute(Object value)
	{
		Log.i("[VMagic]LoadAdapterWorker", "onPostExecute()");
		
		if (browser.progressDialog != null) 
		{
			browser.progressDialog.dismiss();
			browser.progressDialog = null;
		}
		
		// The adapter was set up in doInBackground, so any path that does not install it must call
		// canGoDown to release it.
		if(cancelled.get() || adapter == null || browser.host == null)
		{
			if(adapter != null)
			{
				adapter.canGoDown();
				adapter = null;
			}
		}
		else
		{
			browser.pageController = adapter;
			if(result != 0)
			{
				browser.setButtonEnabled(browser.backButton, false);
				browser.setButtonEnabled(browser.nextButton, false);
				browser.setButtonEnabled(browser.slideshowButton, false);
				browser.setButtonEnabled(browser.snapshotButton, false);
				
				if(browser.dialog != null)
					browser.dialog.dismiss();
				
				// -4 is the status FoxitPdfAdapter returns for a wrong password, so the user is
				// asked for it again.
				if(result == -4)
				{
					// PDF
					browser.dialog = browser.createPasswordDialog(browser.host, fileName);
				}
				else
				{
					browser.dialog = browser.createErrorDialog(browser.host, result);
				}
				
				browser.dialog.show();
			}
			else
			{
				int pw, ph;
				pw = browser.getArguments().getInt("arg_projector_width", 0);
				ph = browser.getArguments().getInt("arg_projector_height", 0);
				if(pw>0 && ph>0)
					browser.pageController.notifyProgress(pw, ph);
				
				browser.setButtonEnabled(browser.backButton, true);
				browser.setButtonEnabled(browser.nextButton, true);
				// The slideshow needs more than one item and stays off for fileType 5.
				if(browser.fileType != 5 && browser.pageController.getCount() > 1)
				{
					browser.setButtonEnabled(browser.slideshowButton, true);
				}
				else
				{
					browser.setButtonEnabled(browser.slideshowButton, false);
				}
				browser.setButtonEnabled(browser.snapshotButton, true);
				
				browser.pageController.addListener(browser.slideshowListener);
				browser.detailView.setFileAdapterListener(browser.slideshowListener);
				browser.officeView.setFileAdapterListener(browser.slideshowListener);
				browser.navigationBar.setAdapter(browser.pageController);
				
				int index = browser.pageController.getAnchorIndex();
				// An explicit startIndex overrides the adapter's anchor, and the index that
				// selectPosition returns is the one highlighted.
				if(startIndex >= 0)
					index = startIndex;
				if(index >= 0)
				{
					index = browser.pageController.selectPosition(index);
					browser.highlightPosition(0, index, true);
				}
			}
		}
	}
}
