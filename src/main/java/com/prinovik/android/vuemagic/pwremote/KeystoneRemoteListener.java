package com.prinovik.android.vuemagic.pwremote;

import com.prinovik.android.pwremote.RemoteEntry;
import com.prinovik.android.pwremote.RemoteEventListener;

/**
 * Remote event listener for the auto keystone screen. It ignores index, entry and toggle events,
 * and finishes the activity when the remote signals an update.
 */
final class KeystoneRemoteListener implements RemoteEventListener {
	private final KeystoneAutoActivity activity;

	KeystoneRemoteListener (KeystoneAutoActivity a) {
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
