/*
 * Runnable that calls startCapture on the fragment; setupProjectorResolution posts it 100 ms after
 * a valid projector size arrives.
 */
package com.prinovik.android.vuemagic;

final class StartCaptureTask implements Runnable {
	final WebNavigationFragment fragment;

	StartCaptureTask(WebNavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		this.fragment.startCapture();
	}
}
