/*
 * Web view client that shows the URL being opened or finished as the action bar title. After a
 * page finishes, it schedules a screen capture 333 ms later and redraws the menu so back and
 * forward match the history. All activity work is skipped while no activity is attached.
 */
package com.prinovik.android.vuemagic;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageClient extends WebViewClient {
	final WebNavigationFragment fragment;

	WebPageClient(WebNavigationFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		Log.d("[VMagic]WebNavigationFragment", "onPageFinished(): "+url );
		if (this.fragment.mainActivity != null) {
			this.fragment.mainActivity.getSupportActionBar().setTitle(url);
			this.fragment.handler.postDelayed(new CaptureDelayTask(this), 333);
			this.fragment.mainActivity.supportInvalidateOptionsMenu();
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.d("[VMagic]WebNavigationFragment", "shouldOverrideUrlLoading(): "+url);
		// about:blank is reported as handled, so it is never loaded. Other URLs return false, so
		// the web view loads them itself.
		if (url.equals("about:blank")) {
			return true;
		}
		else {
			if (this.fragment.mainActivity != null) {
				this.fragment.mainActivity.getSupportActionBar().setTitle(this.fragment.getString(ResourceIds.open_url)+" "+url);
			}
			return false;
		}
	}
}
