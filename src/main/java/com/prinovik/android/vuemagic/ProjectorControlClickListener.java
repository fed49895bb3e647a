package com.prinovik.android.vuemagic;

import android.view.View;

/**
 * Click action for projector control buttons; passes the item's projector
 * to the item's controller.
 */
final class ProjectorControlClickListener implements View.OnClickListener {
	final ProjectorItem owner;
	ProjectorControlClickListener(ProjectorItem that) {
		this.owner = that;
	}
	@Override
	public final void onClick(View v) {
		// Reads the owner's fields at click time, so it follows any later change to the item's
		// projector or controller.
		this.owner.controller.onNDInfo(this.owner.projector);
	}
}
