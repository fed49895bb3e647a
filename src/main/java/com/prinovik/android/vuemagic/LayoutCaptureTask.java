/*
 * Runnable posted by LayoutCaptureListener; when the handler runs it, it captures the screen of
 * the listener's fragment.
 */
package com.prinovik.android.vuemagic;

final class LayoutCaptureTask implements Runnable {
	final LayoutCaptureListener listener;

	LayoutCaptureTask(LayoutCaptureListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.fragment.captureScreen();
	}
}
