package com.prinovik.android.vuemagic.pwremote;

final class KeystoneAutoWorkerThread extends Thread {
	private final KeystoneAutoActivity activity;

	KeystoneAutoWorkerThread (KeystoneAutoActivity a) {
		activity = a;
	}

	/**
	 * Sends the frame when a connection exists; running it on a thread keeps the network call off
	 * the caller.
	 */
	public final void run () {
		if (activity.connection != null) {
			activity.connection.sendFrame();
		}
	}

}
