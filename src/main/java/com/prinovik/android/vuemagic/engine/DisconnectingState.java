/*
 * Waits after a disconnect request until the session disappears from session updates. Either that
 * null update or any device notice clears the session and returns to DisconnectedState; the notice
 * itself is not acted on.
 */
package com.prinovik.android.vuemagic.engine;

import android.util.Log;

import com.prinovik.android.pwlink.SessionInfo;

public final class DisconnectingState extends ProjectorState {
	@Override
	public final void onSessionUpdate(ProjectorSession context, SessionInfo session) {
		Log.d("[VMagic]DisconnectingState", "onSessionUpdate:" + session);
		if (session == null) {
			context.session = null;
			context.state = new DisconnectedState();
		}
	}
	
	@Override
	public final void onDeviceNotice(ProjectorSession context, int code, String message) {
		Log.d("[VMagic]DisconnectingState", "onDeviceNotice:" + code);
		context.session = null;
		context.state = new DisconnectedState();
		//eat the notice while disconnecting
	}

}
