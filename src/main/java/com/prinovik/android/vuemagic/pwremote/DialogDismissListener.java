/*
 * Shuts down the region preference's task queue whenever its dialog closes, so each showing of the
 * dialog gets its own queue.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
	
	final RegionPreference owner;
	
	DialogDismissListener(RegionPreference owner) {
		this.owner = owner;
	}
	@Override
	public final void onDismiss(DialogInterface dialog) {
		owner.taskQueue.shutdown();
	}

}
