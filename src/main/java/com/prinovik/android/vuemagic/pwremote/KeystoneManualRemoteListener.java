/*
 * Remote event listener for the manual keystone screen. It ignores index, entry and toggle events,
 * and closes the activity as soon as the remote signals an update.
 */
package com.prinovik.android.vuemagic.pwremote;

import com.prinovik.android.pwremote.RemoteEntry;
import com.prinovik.android.pwremote.RemoteEventListener;

final class KeystoneManualRemoteListener implements RemoteEventListener {
	private final KeystoneManualActivity activity;

	KeystoneManualRemoteListener (KeystoneManualActivity a) {
		activity = a;
	}

	@Override
	public final void onIndexChanged (int index) {
	}

	@Override
	public final void onEntryChanged (int event, RemoteEntry entry) {
	}

	@Override
	public final void onToggled (int index, boolean o) {
	}

	@Override
	public final void onUpdate () {
		activity.finish();
	}

}
