/*
 * Runnable posted on a touch release in annotation mode; it resends the fragment's still overlay.
 */
package com.prinovik.android.vuemagic;

final class TouchRefreshTask implements Runnable {

	final TouchListener2 touchListener;
	TouchRefreshTask(TouchListener2 parent) {
		this.touchListener = parent;
	}

	@Override
	public final void run() {
		touchListener.fragment.updateOverlay();
	}
}
