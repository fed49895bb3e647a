/*
 * Connection listener for the manual keystone screen. A disconnect notification logs and makes the
 * activity redraw its overlay through refreshOverlay, while a connect notification does nothing.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.util.Log;

import com.prinovik.android.pwlink.ConnectionListener;

final class KeystoneManualCaptureListener implements ConnectionListener {
	private final KeystoneManualActivity activity;

	KeystoneManualCaptureListener (KeystoneManualActivity a) {
		activity = a;
	}

	/**
	 * The version overlay is drawn and sent once capture starts.
	 */
	@Override
	public final void onDisconnected () {
		Log.d("[VMagic]KeystoneManualActivity", "onCaptureStarted()");
		KeystoneManualActivity.refreshOverlay(activity);
	}

	@Override
	public final void onConnected () {
	}

}
