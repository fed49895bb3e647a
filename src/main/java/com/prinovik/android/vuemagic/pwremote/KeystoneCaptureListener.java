package com.prinovik.android.vuemagic.pwremote;

import android.util.Log;

import com.prinovik.android.pwlink.ConnectionListener;

final class KeystoneCaptureListener implements ConnectionListener {
	private final KeystoneAutoActivity activity;

	KeystoneCaptureListener (KeystoneAutoActivity a) {
		activity = a;
	}

	@Override
	public final void onDisconnected () {
		Log.d("[VMagic]KeystoneAutoActivity", "onCaptureStarted()");
		// When capture starts, the overlay colour used for corner detection is drawn and sent.
		KeystoneAutoActivity.requestAutoKeystone(activity, activity.overlayColor);
	}

	@Override
	public final void onConnected () {
	}

}
