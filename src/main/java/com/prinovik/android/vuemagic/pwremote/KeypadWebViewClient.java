/*
 * Intercepts every link in the keypad page and turns pwremote links into integer values sent
 * through the activity's remote.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class KeypadWebViewClient extends WebViewClient {

	private static final String TAG = "[VMagic]KeypadActivity";

	final KeypadActivity activity;
	
	KeypadWebViewClient(KeypadActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		
		Log.d(TAG, "onPageFinished(): " + url);
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		Log.d(TAG, "shouldOverrideUrlLoading(): " + url);
		Uri uri = Uri.parse(url);
		
		// When a 'pwremote:' link is found
		if (uri.getScheme().toLowerCase().equals("pwremote")) {
			
			String mode = uri.getQueryParameter("kid");
			
			// Send keycode to remote
			activity.remote.setIntValue(Integer.parseInt(mode), 0);

		}
		
		// Returning true keeps the WebView from loading any URL, so links with other schemes are
		// simply ignored.
		return true;
	}

}
