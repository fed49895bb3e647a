/*
 * Carries one remote entry to the UI thread through the activity's handler, where the activity's
 * updateEntry applies it.
 */
package com.prinovik.android.vuemagic.pwremote;

import com.prinovik.android.pwremote.RemoteEntry;

final class EntryUpdateRunnable implements Runnable {

	final ProjectorConnectionListener owner;
	private final RemoteEntry entry;
	
	EntryUpdateRunnable(ProjectorConnectionListener owner, RemoteEntry e) {
		this.owner = owner;
		entry = e;
	}
	
	@Override
	public final void run() {
		owner.activity.updateEntry(entry);
	}

}
