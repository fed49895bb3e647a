/*
 * Delayed task that calls the fragment's refreshOverlay; it is posted 100 ms after a resolution
 * change.
 */
package com.prinovik.android.vuemagic;

final class OverlayClearTask implements Runnable {

	final CameraFragment fragment;
	OverlayClearTask(CameraFragment parent) {
		this.fragment = parent;
	}

	@Override
	public final void run() {
		fragment.refreshOverlay();
	}
}
