/*
 * State for a session that already holds a live presentation session with a projector. A repeated
 * connect to the same projector only re-queries its device status; when isNto1Support reports
 * true, that reply reopens the region picker. Choosing a region then changes the display portion
 * of the existing session instead of logging in again. A null session update or an explicit
 * disconnect resets the shared frame buffer and stamps lastUpdate, then swaps the session's state
 * to DisconnectedState or DisconnectingState respectively.
 */
package com.prinovik.android.vuemagic.engine;

import android.util.Log;

import com.prinovik.android.pwlink.ConnectPhase;
import com.prinovik.android.pwlink.Finder;
import com.prinovik.android.pwlink.FrameBuffer;
import com.prinovik.android.pwlink.NDInfo;
import com.prinovik.android.pwlink.Presenter;
import com.prinovik.android.pwlink.SessionInfo;

import java.util.Calendar;

public final class ConnectedState extends ProjectorState {
	int loginAttempts;
	
	ConnectedState() {
		super();
		this.loginAttempts = 0;
	}
	
	@Override
	public final int connectProjector(ProjectorSession context, NDInfo projector, String password) {
		Log.d("[VMagic]ConnectedState", "connect:" + projector);
		// Any other projector, or none, is refused with -1 and the state is left unchanged.
		if (projector != null &&
			context.projector != null &&
			context.projector.isSameProjector(projector)) {
			return Finder.getFinder().getDeviceStatus(projector.getIp(), ConnectPhase.CP_SERVICEFOUND.ordinal(), projector.getListenPort());
		} else {
			return -1;
		}
	}
	
	@Override
	public final void onDeviceStatusGot(ProjectorSession context) {
		Log.d("[VMagic]ConnectedState", "onDeviceStatusGot:" + context.projector);
		if (context.projector != null && context.projector.isNto1Support()) {
			context.showRegionDialog(context.password);
			return;
		} else {
			return;
		}
	}
	
	@Override
	public final void onLogin(ProjectorSession context, int region, String password) {
		Log.d("[VMagic]ConnectedState", "login:" + context.session);
		if (context.session != null) {
			Presenter.getInstance().changeDisplayPortion(region, context.session.sessionID, context.session.hostIP);
		}
	}
	
	@Override
	public final void onSessionUpdate(ProjectorSession context, SessionInfo session) {
		Log.d("[VMagic]ConnectedState", "onSessionUpdate:" + session);
		if (session != null) {
			// Status 4 is the value ConnectingState treats as connected; only such updates replace
			// the stored session, and other statuses are ignored here.
			if (session.status == 4) {
				context.session = session;
			}
		}

		// A null update comes from SessionUpdateTask2 when no entry in the session list matches
		// this projector's IP, so the session is torn down locally.
		if (session == null) {
			FrameBuffer.getFrameBuffer().reset();
			context.lastUpdate = Calendar.getInstance().getTimeInMillis();
			context.session = null;
			context.state = new DisconnectedState();
			loginAttempts = 0;
		}
	}
	
	@Override
	public final int disconnectProjector(ProjectorSession context) {
		Log.d("[VMagic]ConnectedState", "disconnect:" + context);
		if (context.session == null) {
			return -1;
		} else {
			Presenter.getInstance().disconnectSession(context.session.sessionID);
			FrameBuffer.getFrameBuffer().reset();
			context.lastUpdate = Calendar.getInstance().getTimeInMillis();
			context.state = new DisconnectingState();
			// Returns 1 right after the request; the final teardown waits for DisconnectingState
			// to see the null session update.
			return 1;
		}
	}
	
	@Override
	public final void onDeviceNotice(ProjectorSession context, int code, String message) {
		Log.d("[VMagic]ConnectedState", "onDeviceNotice:" + code);
		//eat the notice while connected
	}
}
