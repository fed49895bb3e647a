/*
 * Routes cancelling the region confirmation dialog to the session's current state as a negative
 * answer, so that state decides what happens next.
 */
package com.prinovik.android.vuemagic.engine;

import android.content.DialogInterface;

final class ConfirmCancelListener implements DialogInterface.OnCancelListener {
	final ProjectorSession owner;
	private final ProjectorSession session;
	
	ConfirmCancelListener(ProjectorSession owner, ProjectorSession session) {
		this.owner = owner;
		this.session = session;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		this.owner.state.onNegativeButtonClicked(this.session);
		
	}

}
