/*
 * Runnable posted by WebNavigationCallback.onBegin that makes the callback's fragment capture the
 * screen.
 */
package com.prinovik.android.vuemagic;

final class CaptureTask implements Runnable {
	final WebNavigationCallback callback;

	CaptureTask(WebNavigationCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.fragment.captureScreen();
	}
}
