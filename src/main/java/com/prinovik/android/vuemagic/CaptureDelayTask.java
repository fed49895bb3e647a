/*
 * Runnable that makes the client's fragment capture the screen when the handler runs it.
 */
package com.prinovik.android.vuemagic;

final class CaptureDelayTask implements Runnable {
	final WebPageClient client;

	CaptureDelayTask(WebPageClient client) {
		this.client = client;
	}

	@Override
	public final void run() {
		this.client.fragment.captureScreen();
	}
}
