/*
 * Picks the keypad page that the activity's web view loads: doInBackground sends an HTTP GET for
 * the projector's own page, and onPostExecute hands the chosen URL to the web view.
 */
package com.prinovik.android.vuemagic.pwremote;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Background task that picks the keypad page URL: the projector's page when
 * it answers, else the bundled asset
 * 
 */
final class KeypadUrlTask extends com.prinovik.android.vuemagic.thumbnail.BackgroundTask {
	final KeypadActivity activity;

	KeypadUrlTask(KeypadActivity activity) {
		this.activity = activity;
	}

	private static String resolveKeypadUrl(String... args) {
		// Starts as 400, so a request that throws, whose exception is caught below, falls through
		// to the bundled page.
		int responseCode = HttpStatus.SC_BAD_REQUEST;
		String url;
		String ip = args[0];
		url = "http://" + ip + "/html/vkeypad.html";
		HttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(new HttpGet(url));
			StatusLine statusLine = response.getStatusLine();
			responseCode = statusLine.getStatusCode();
		} catch (ClientProtocolException clientProblem) {
			// just leave
		} catch (IOException ioProblem) {
			// just leave
		}

		// Any status other than 200, such as 404 or a redirect, selects the asset copy.
		if (HttpStatus.SC_OK != responseCode)
			url = "file:///android_asset/vkeypad.html";
		return url;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// The cast succeeds only if the caller passed a String[] as the varargs array.
		return resolveKeypadUrl((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		String url = (String) result;
		activity.webView.loadUrl(url);
	}
}
