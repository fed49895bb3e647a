/*
 * Reapplies the preference's stored region, re-enabling the region buttons and restoring the
 * selection from before the failed request.
 */
package com.prinovik.android.vuemagic.pwremote;

final class RegionRevertRunnable implements Runnable {
	
	final RegionChangeTask task;
	
	RegionRevertRunnable(RegionChangeTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		task.owner.onRegionReceived(task.owner.region);
	}
	

}
