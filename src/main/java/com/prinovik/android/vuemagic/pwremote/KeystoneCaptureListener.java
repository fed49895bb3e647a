package com.prinovik.android.vuemagic.pwremote;

import android.util.Log;

import com.prinovik.android.pwlink.ConnectionListener;

final class KeystoneCaptureListener implements ConnectionListener {
	private final KeystoneAutoActivity activity;

	KeystoneCaptureListener (KeystoneAutoActivity a) {
		activity = a;
	}

	@Override
	public final void onCaptureStarted () {
		Log.d("[VMagic]KeystoneAutoActivity", "onCaptureStarted()");
		// When capture starts, the progress message shows the overlay colour used for corner
		// detection.
		activity.setProgressMessage(activity.overlayColor);
	}

	@Override
	public final void onCaptureStopped () {
	}

}
