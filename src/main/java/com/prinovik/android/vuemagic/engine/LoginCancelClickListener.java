/*
 * Cancel button of the login dialog: hands the negative answer to whatever state the session is in
 * when clicked, which in ConnectingState abandons the connection.
 */
package com.prinovik.android.vuemagic.engine;

import android.content.DialogInterface;

final class LoginCancelClickListener implements DialogInterface.OnClickListener {
	final ProjectorSession owner;
	private final ProjectorSession session;
	
	LoginCancelClickListener(ProjectorSession owner, ProjectorSession session) {
		this.owner = owner;
		this.session = session;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.state.onNegativeButtonClicked(this.session);
	}
}
