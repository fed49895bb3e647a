/*
 * Carries the entry returned for a toggle to the UI thread, where the activity's updateEntry
 * applies it.
 */
package com.prinovik.android.vuemagic.pwremote;

import com.prinovik.android.pwremote.RemoteEntry;

final class SessionUpdateRunnable implements Runnable {
	
	final ProjectorConnectionListener owner;
	private final RemoteEntry entry;
	
	SessionUpdateRunnable(ProjectorConnectionListener owner, RemoteEntry e) {
		this.owner = owner;
		entry = e;
	}
	
	@Override
	public final void run() {
		owner.activity.updateEntry(entry);
	}

}
