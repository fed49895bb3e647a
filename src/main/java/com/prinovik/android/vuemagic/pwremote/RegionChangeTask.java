/*
 * Asks the remote for a new presenter region from the task queue's worker thread. Any result other
 * than 1 posts a revert to the preference's handler so that the dialog buttons come back.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.util.Log;

final class RegionChangeTask implements Task {

	private static final String TAG = "[VMagic]SessionRequest";
	
	final RegionPreference owner;
	private int region;
	
	RegionChangeTask(final RegionPreference owner, final int region_) {
		this.owner = owner;
		this.region = region_;
	}

	@Override
	public final void execute() {
		
		if (owner.remote != null) {
			final int result = owner.remote.updatePresenterSession(owner.ip, region);
			if (1 != result) {
				Log.w(TAG, "updatePresenterSession() is failed: " + result);
				owner.handler.post(new RegionRevertRunnable(this));
			}
		}
	}
	
}
