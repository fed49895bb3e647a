/*
 * Runnable posted when annotation starts; it sends the paused still overlay to the host.
 */
package com.prinovik.android.vuemagic;

final class StillRefreshTask implements Runnable {

	final CameraFragment fragment;
	StillRefreshTask(CameraFragment parent) {
		this.fragment = parent;
	}

	@Override
	public final void run() {
		fragment.updateOverlay();
	}
}
