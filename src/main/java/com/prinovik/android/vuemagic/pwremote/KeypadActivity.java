/*
 * Shows a projector's keypad page in a WebView. onCreate reads the host from the "extra_host"
 * intent extra, sets up the WebView (JavaScript and zoom on, app cache and geolocation off) and
 * passes the host to a KeypadUrlTask. Between onStart and onStop, the shared PresenterManager
 * holds this activity and its main-thread Handler.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;

import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.vuemagic.LayoutIds;
import com.prinovik.android.vuemagic.ViewIds;
import com.prinovik.android.vuemagic.engine.PresenterManager;

public class KeypadActivity extends android.support.v7.app.AppCompatActivity {
	private PresenterManager connection;
	private Handler handler;
	private String host;
	PWRemote remote;
	WebView webView;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		Log.d("[VMagic]KeypadActivity", "onCreate()");
		super.onCreate(savedInstanceState);
		host = getIntent().getStringExtra("extra_host");
		setContentView(LayoutIds.activity_keypad);
		handler = new Handler();
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		webView = (WebView) findViewById(ViewIds.webDetailView);
		webView.setKeepScreenOn(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setAppCacheEnabled(false);
		webView.getSettings().setGeolocationEnabled(false);
		webView.setWebViewClient(new KeypadWebViewClient(this));
		// Focus is requested only on API level 10 exactly. On any other level, focus stays where
		// the layout puts it.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
			webView.requestFocus();
		}
		new KeypadUrlTask(this).execute(new String[] { host });
		// Set here so that onStart, which always runs after onCreate, finds connection non-null
		// when it calls attachContext.
		connection = PresenterManager.getInstance();
		remote = PWRemote.getInstance();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up navigation returns RESULT_CANCELED, so the caller gets no result from the keypad.
			setResult(Activity.RESULT_CANCELED);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onStart() {
		Log.d("[VMagic]KeypadActivity", "onStart()");
		super.onStart();
		connection.attachContext(this, handler);
	}

	@Override
	protected void onStop() {
		Log.d("[VMagic]KeypadActivity", "onStop()");
		super.onStop();
		connection.releaseContext(this);
	}
}
