/*
 * Yes handler of the region confirmation dialog: logs in to the region chosen earlier, with the
 * password carried over from the region dialog, through whichever state is current at click time.
 */
package com.prinovik.android.vuemagic.engine;

import android.content.DialogInterface;

final class RegionConfirmListener implements android.content.DialogInterface.OnClickListener {
	final ProjectorSession owner;
	private final ProjectorSession session;
	private final int region;
	private final String code;
	
	RegionConfirmListener(ProjectorSession owner, ProjectorSession session, int region, String password) {
		this.owner = owner;
		this.session = session;
		this.region = region;
		this.code = password;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.state.onLogin(this.session, this.region, this.code);
	}
}
