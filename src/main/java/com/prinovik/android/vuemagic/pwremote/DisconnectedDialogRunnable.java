package com.prinovik.android.vuemagic.pwremote;

import android.app.AlertDialog;

import com.prinovik.android.vuemagic.ResourceIds;

/**
 * A Runnable for showing {@link AlertDialog} which notifies that the projector has been disconnected. <br/>
 */
final class DisconnectedDialogRunnable implements Runnable {
	
	final ProjectorConnectionListener owner;
	
	DisconnectedDialogRunnable(ProjectorConnectionListener owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		// Entries are cleared before the dialog, so the settings list is emptied even if the
		// dialog fails.
		owner.activity.refreshFragment();

		// Show dialog to notify disconnection
		String message = owner.activity.targetProjector != null ? String.format(owner.activity.getString(ResourceIds.projector_name_is_disconnected), owner.activity.targetProjector.getName()) : owner.activity.getString(ResourceIds.projector_is_disconnected);
		
		// Only one dialog is kept at a time; the previous one is dismissed before replacing it.
		if (owner.activity.dialog != null) {
			owner.activity.dialog.dismiss();
		}
		owner.activity.dialog = new AlertDialog.Builder(owner.activity.activityContext).setMessage(message).setNegativeButton(android.R.string.ok, null).create();
		owner.activity.dialog.show();
	}
}
