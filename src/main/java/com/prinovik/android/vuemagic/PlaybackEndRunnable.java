/*
 * Runs on the handler when playback ends. It resets an office page adapter, disables the
 * navigation, slideshow and snapshot buttons, and clears the page list and image.
 */
package com.prinovik.android.vuemagic;

final class PlaybackEndRunnable implements Runnable
{
	final PlaybackListenerImpl host;
	
	PlaybackEndRunnable(PlaybackListenerImpl _host)
	{
		host = _host;
	}
	
	public final void run()
	{
		if (host.host.pageController != null)
		{
			if (host.host.pageController instanceof OfficePageAdapter)
			{
				host.host.pageController.reset();
			}
		}
		FileNavigationFragment.setButtonEnabled(host.host.backButton, false);
		FileNavigationFragment.setButtonEnabled(host.host.nextButton, false);
		FileNavigationFragment.setButtonEnabled(host.host.slideshowButton, false);
		FileNavigationFragment.setButtonEnabled(host.host.snapshotButton, false);
		host.host.navigationBar.setAdapter(null);
		host.host.detailView.setImageDrawable(null);
		// Any dialog already open is dismissed first, so only the new error dialog stays visible.
		if (host.host.dialog != null)
		{
			host.host.dialog.dismiss();
		}
		host.host.dialog = host.host.createErrorDialog(host.host.host, -7);
		host.host.dialog.show();
	}
}
