/*
 * Web view client for the keypad page that logs finished loads and intercepts every link. A
 * pwremote link carries a kid query parameter, whose integer is sent to the remote as that key
 * with value 0.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class KeypadWebViewClient2 extends WebViewClient {
	private final KeypadDialogPreference keypad;

	KeypadWebViewClient2 (KeypadDialogPreference k) {
		keypad = k;
	}

	@Override
    public final void onPageFinished (WebView view, String url) {
		Log.d("[VMagic]KeypadPreference", "onPageFinished(): " + url);
	}

    @SuppressLint("DefaultLocale")
	@Override
    public final boolean shouldOverrideUrlLoading (WebView view, String url) {
		Log.d("[VMagic]KeypadPreference", "shouldOverrideUrlLoading(): " + url);
		Uri		uri = Uri.parse(url);
		String	scheme = uri.getScheme();
		if (scheme.toLowerCase().equals("pwremote")) {
			String		kid_str = uri.getQueryParameter("kid");
			int			kid = Integer.parseInt(kid_str);
			keypad.remote.setIntValue(kid, 0);
		}
        // Returning true for every URL keeps the web view from navigating anywhere, including
        // non-pwremote links.
        return true;
    }

}
