/*
 * Posted after a failed corner request; it reloads the request's view corners from the remote.
 */
package com.prinovik.android.vuemagic.pwremote;

final class FourCornersRetryRunnable implements Runnable {
	final FourCornersRequest task;

	FourCornersRetryRunnable (FourCornersRequest t) {
		task = t;
	}

	@Override
	public final void run () {
		task.view.refreshCornersFromRemote();
	}

}
