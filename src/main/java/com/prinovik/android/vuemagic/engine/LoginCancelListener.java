/*
 * Cancelling the login dialog by back press or outside touch is treated like its Cancel button,
 * forwarding to the current state's negative-button handler.
 */
package com.prinovik.android.vuemagic.engine;

import android.content.DialogInterface;

final class LoginCancelListener implements DialogInterface.OnCancelListener {
	final ProjectorSession owner;
	private final ProjectorSession session;
	
	LoginCancelListener(ProjectorSession owner, ProjectorSession session) {
		this.owner = owner;
		this.session = session;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		this.owner.state.onNegativeButtonClicked(this.session);
	}
}
