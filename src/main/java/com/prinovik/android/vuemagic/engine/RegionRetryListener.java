/*
 * No handler of the region confirmation dialog: reopens the region picker with the same password
 * so the user can choose another region.
 */
package com.prinovik.android.vuemagic.engine;

import android.content.DialogInterface;

final class RegionRetryListener implements android.content.DialogInterface.OnClickListener {
	final ProjectorSession owner;
	private final String code;
	
	RegionRetryListener(ProjectorSession owner, String password) {
		this.owner = owner;
		this.code = password;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.showRegionDialog(this.code);
	}
}
