/*
 * Thread that sends one frame over the activity's connection, keeping that call off the thread
 * that starts it.
 */
package com.prinovik.android.vuemagic.pwremote;

final class KeystoneManualWorkerThread extends Thread {
	private final KeystoneManualActivity activity;

	KeystoneManualWorkerThread (KeystoneManualActivity a) {
		activity = a;
	}

	public final void run () {
		activity.connection.sendFrame();
	}

}
