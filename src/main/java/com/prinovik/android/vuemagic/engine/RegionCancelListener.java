/*
 * Treats cancelling the region dialog by back press or outside touch the same as its Cancel
 * button, using the current state's negative-button handler.
 */
package com.prinovik.android.vuemagic.engine;

import android.content.DialogInterface;

final class RegionCancelListener implements DialogInterface.OnCancelListener {
	final ProjectorSession owner;
	private final ProjectorSession session;
	
	RegionCancelListener(ProjectorSession owner, ProjectorSession session) {
		this.owner = owner;
		this.session = session;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		this.owner.state.onNegativeButtonClicked(this.session);
	}
}
