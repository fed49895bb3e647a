/*
 * Opens the camera on a background thread and, when the result comes back, installs it in the
 * fragment. It sets JPEG quality from highQuality, configures preview sizes, attaches the camera
 * to the preview, and starts or pauses playback according to resumePending. A camera that arrives
 * after cancellation is released, and a failed open leaves the fragment's camera field null.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;
import android.util.SparseArray;

import com.prinovik.android.vuemagic.engine.PresenterManager;
import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

final class OpenCameraTask extends BackgroundTask {

	final CameraFragment fragment;
	public OpenCameraTask(CameraFragment parent) {
		this.fragment = parent;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return CameraFragment.openCamera();
	}

	@Override
	protected final void onPostExecute(Object result) {
		Camera gotCamera = (Camera) result;
		// A task cancelled after the open finished still releases the camera it got.
		if (!cancelled.get() && gotCamera != null) {
			fragment.camera = gotCamera;
			if (fragment.highQuality) {
				PresenterManager.frameBuffer.mJpegQuality = 75;
			} else {
				PresenterManager.frameBuffer.mJpegQuality = 60;
			}
			fragment.previewView.setPreviewQuality(
					PresenterManager.frameBuffer.mJpegQuality);
			Camera.Parameters param = fragment.camera.getParameters();
			// frameRate holds the engine's display mode, which is used as the key into the preview
			// sizes.
			int frameRate = fragment.cameraEngine.getDisplayMode();
			Point size = fragment.cameraEngine.getCaptureSize(true);
			// When the engine reports no capture size, the screen size is used and the resulting
			// sizes are not passed to the frame buffer.
			if (size.x <= 0 || size.y <= 0) {
				Point deviceSize = DeviceInfo.getScreenSize(fragment.host);
				fragment.configurePreviewSizes(frameRate,
						deviceSize.x, deviceSize.y, param);
			} else {
				SparseArray sizes = fragment.configurePreviewSizes(
						frameRate, size.x, size.y, param);
				PresenterManager.frameBuffer.setJpegSizes(sizes);
			}
			boolean startPreview = fragment.previewView.attachCamera(
					fragment.camera, param);
			// A pending resume starts playback; the preview is started here only when attachCamera
			// returned false.
			if (fragment.resumePending) {
				if (!startPreview) {
					fragment.previewView.startPreview();
				}
				fragment.setPlaying(true);
			} else {
				fragment.setPlaying(false);
			}
			fragment.resumePending = false;
			fragment.previewView.requestLayout();
			fragment.refreshOverlay();
		} else {
			Log.w(CameraFragment.LOG_TAG, "Open camera is cancelled or failed.");
			fragment.camera = null;
			if (gotCamera != null) {
				gotCamera.release();
			}
		}
	}

	/**
	 * Releases a camera that opened after the task was cancelled.
	 */
	@Override
	protected final void onCancelled(Object result) {
		Camera gotCamera = (Camera) result;
		Log.w(CameraFragment.LOG_TAG, "Open camera is cancelled.");
		fragment.camera = null;
		if (gotCamera != null) {
			gotCamera.release();
		}
	}

}
