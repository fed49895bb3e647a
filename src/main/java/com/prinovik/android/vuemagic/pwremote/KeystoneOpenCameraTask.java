/*
 * Opens the camera in the background, then on completion either wires it into the auto keystone
 * screen or releases it. On success it sizes the camera from the connection's capture size,
 * attaches and starts the preview, sets focus controls for the current focus mode, and enables the
 * shutter button. If the task was cancelled or no camera came back, the activity's camera is
 * cleared and any opened camera is released.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;

import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;

final class KeystoneOpenCameraTask extends BackgroundTask {
	private final KeystoneAutoActivity activity;

	public KeystoneOpenCameraTask (KeystoneAutoActivity a) {
		activity = a;
	}

	@Override
	protected final Object doInBackground (Object ... params) {
		return KeystoneAutoActivity.openCamera();
	}

	@Override
	protected final void onPostExecute (Object result) {
		Camera		c = (Camera)result;

		if (!cancelled.get() && null != c) {
			activity.camera = c;
			Camera.Parameters parameters = activity.camera.getParameters();
			Point				point = activity.connection.getCaptureSize(true);
			KeystoneAutoActivity.setupCameraSizes(activity, point.x, point.y, parameters);
			activity.previewView.attachCamera(activity.camera, parameters);
			activity.previewView.startPreview();
			KeystoneAutoActivity.enableFocusButton(activity, activity.camera.getParameters().getFocusMode());
			activity.cameraButton.setEnabled(true);
			activity.previewView.requestLayout();
		} else {
			Log.w("[VMagic]KeystoneAutoActivity", "Open camera is cancelled or failed.");
			activity.camera = null;
			if (null != c) {
				c.release();
			}
		}
	}

	@Override
	protected final void onCancelled (Object result) {
		Camera		c = (Camera)result;

		Log.w("[VMagic]KeystoneAutoActivity", "Open camera is cancelled.");
		activity.camera = null;
		if (null != c) {
			c.release();
		}
	}

}
