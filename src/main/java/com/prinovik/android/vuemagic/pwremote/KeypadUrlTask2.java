/*
 * Background task that picks the keypad page for the dialog's web view. It requests the page from
 * the host given as the first parameter and, unless that request answers HTTP 200, falls back to a
 * bundled asset page. The chosen URL is loaded into the web view on completion.
 */
package com.prinovik.android.vuemagic.pwremote;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;

final class KeypadUrlTask2 extends BackgroundTask {
	private final KeypadDialogPreference keypad;

	KeypadUrlTask2 (KeypadDialogPreference k) {
		keypad = k;
	}

	final private static String checkURL (String ... params) {
		HttpClient		httpClient = new DefaultHttpClient();
		HttpGet			httpGet;
		HttpResponse	response;
		// Starts at 400, so a thrown exception, which leaves it unchanged, leads to the asset
		// fallback.
		int				status = 400;
		String			url;

		url = "http://" + params[0] + "/html/vkeypad.html";
		httpGet = new HttpGet(url);
		try {
			response = httpClient.execute(httpGet);
			status = response.getStatusLine().getStatusCode();
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		if (status != HttpStatus.SC_OK) {
			url = "file:///android_asset/vkeypad.html";
		}
		return url;
	}

	@Override
	protected final Object doInBackground (Object ... params) {
		return checkURL((String[])params);
	}

	@Override
	protected final void onPostExecute (Object result) {
		keypad.webView.loadUrl((String)result);
	}

}
