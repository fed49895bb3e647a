/*
 * Cancel button of the region dialog, forwarding the refusal to the session's current state, which
 * in ConnectingState drops the session and returns to DisconnectedState.
 */
package com.prinovik.android.vuemagic.engine;

import android.content.DialogInterface;

final class RegionCancelClickListener implements DialogInterface.OnClickListener {
	final ProjectorSession owner;
	private final ProjectorSession session;
	
	RegionCancelClickListener(ProjectorSession owner, ProjectorSession session) {
		this.owner = owner;
		this.session = session;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.state.onNegativeButtonClicked(this.session);
	}
}
