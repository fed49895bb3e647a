/*
 * Receives the JPEG from a picture capture and starts corner detection on it.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.hardware.Camera;
import android.util.Log;

final class KeystonePictureCallback implements Camera.PictureCallback {
	private final KeystoneAutoActivity activity;

	KeystonePictureCallback (KeystoneAutoActivity a) {
		activity = a;
	}

	@Override
	public final void onPictureTaken (byte[] data, Camera camera) {
		// Null or empty data only logs an error; no detection task starts, so no result dialog
		// appears.
		if (null == data || 0 >= data.length) {
			Log.e("[VMagic]KeystoneAutoActivity", "No JPEG picture data.");
		} else {
			// The task works on its own copy of the bytes rather than on the array the camera
			// passed in.
			byte[]		copy = new byte[data.length];

			System.arraycopy(data, 0, copy, 0, data.length);
			activity.analysisTask = new KeystoneDetectTask(activity);
			activity.analysisTask.execute((Object)copy);
		}
	}

}
