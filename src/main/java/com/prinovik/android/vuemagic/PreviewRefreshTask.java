/*
 * Runnable posted from the frame callback; it resends the fragment's still overlay on the main
 * handler.
 */
package com.prinovik.android.vuemagic;

final class PreviewRefreshTask implements  Runnable {
	
	final PreviewFrameCallback frameCallback;
	PreviewRefreshTask(PreviewFrameCallback parent) {
		this.frameCallback = parent;
	}
	
	@Override
	public final void run() {
		frameCallback.fragment.updateOverlay();
	}
}
