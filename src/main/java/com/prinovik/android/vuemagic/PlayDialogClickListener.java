/*
 * Handles OK in the resume dialog: leaves annotation mode, then restarts the camera preview.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class PlayDialogClickListener implements
	DialogInterface.OnClickListener {

	final CameraFragment fragment;
	PlayDialogClickListener(CameraFragment parent) {
		this.fragment = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.exitAnnotation();
		fragment.setPlaying(true);
	}
}
