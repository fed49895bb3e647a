/*
 * Receives preview frames and routes each one either to a pending snapshot or, while the engine
 * captures, into the engine and on to the host.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Point;

final class PreviewFrameCallback implements PreviewFrameListener {

	final CameraFragment fragment;
	PreviewFrameCallback(CameraFragment parent) {
		this.fragment = parent;
	}

	@Override
	public final void onPreviewFrame(byte[] data, int width, int height) {
		// Frames are ignored unless fragment.isAdded() holds. A pending still takes priority over
		// streaming frames.
		if (fragment.isAdded()) {
			if (fragment.awaitingStill && data != null) {
				fragment.awaitingStill = false;
				// awaitingStill is cleared first, so only one frame becomes the snapshot.
				fragment.host.snapshotJpeg(data);
			} else if (fragment.cameraEngine != null
					&& fragment.cameraEngine.capturing) {
				// submitJpeg returns the size passed to host.captureFrame. A null frame or a
				// missing host instead posts an overlay refresh to the main handler.
				if (data != null && fragment.host != null) {
					Point size = fragment.cameraEngine.submitJpeg(
							data, width, height);
					fragment.host.captureFrame(size.x, size.y);
				} else {
					fragment.handler.post(new PreviewRefreshTask(this));
				}
			}
		}
	}
}
