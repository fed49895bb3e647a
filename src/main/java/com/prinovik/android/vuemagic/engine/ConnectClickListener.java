/*
 * Dialog button handler that asks the presenter manager to connect to the projector described by
 * the stored info when the button is pressed.
 */
package com.prinovik.android.vuemagic.engine;

import android.content.DialogInterface;

import com.prinovik.android.pwlink.NDInfo;

final class ConnectClickListener implements DialogInterface.OnClickListener {
	final PresenterManager owner;
	private final NDInfo info;
	
	ConnectClickListener(PresenterManager owner, NDInfo info) {
		this.owner = owner;
		this.info = info;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.connectLastProjector(this.info);
	}
}
