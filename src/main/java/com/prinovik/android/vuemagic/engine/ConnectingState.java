/*
 * Handles the login phase between a device status request and an established session. The status
 * reply either opens the region picker or logs straight into region 1. Login then either prompts
 * for a password or calls the presenter's login, whose outcome arrives later through session
 * updates. Status 0 asks the controller to disconnect other sessions, and status 4 moves to
 * ConnectedState. Notices and dialog cancellation drop the session and return to
 * DisconnectedState, except a 0x80BC notice not about the jStream source, which reopens the login
 * dialog.
 */
package com.prinovik.android.vuemagic.engine;

import android.util.Log;

import com.prinovik.android.pwlink.NDInfo;
import com.prinovik.android.pwlink.Presenter;
import com.prinovik.android.pwlink.SessionInfo;

import java.util.Locale;

public final class ConnectingState extends ProjectorState {
	@Override
	public final void onDeviceStatusGot(ProjectorSession context) {
		Log.d("[VMagic]ConnectingState", "onDeviceStatusGot:" + context.projector);
		if (context.projector != null) {
			if (context.projector.isNto1Support()) {
				context.showRegionDialog(context.password);
			} else {
				// Without region support, region 1 is used, the same number the region picker
				// gives its full-screen button.
				this.onLogin(context, 1, context.password);
			}
		}
	}
	
	@Override
	public final void onLogin(ProjectorSession context, int region, String password) {
		Log.d("[VMagic]ConnectingState", "login:" + context.projector);
		NDInfo projector = context.projector;
		// A null password makes this a no-op; the dialogs always pass a string.
		if (projector != null && password != null) {
			boolean requireLogin = projector.getLoginType() != 0;
			
			// An empty password only triggers a prompt when the login type is nonzero; otherwise
			// the empty string is sent as is.
			if (password.isEmpty() && requireLogin) {
				//prompt user for login
				context.showLoginDialog(region, true, "");
			} else {
				// Password type 1 is sent when the projector is admin-only or needs a login;
				// otherwise it stays 0.
				int passwordType = 0;
				if (projector.isAdminUserOnly()) {
					passwordType = 1;
				} else if (projector.getLoginType() != 0){
					passwordType = 1;
				}
				
				// Region and password are kept so a later 0x80BC notice can reopen the login
				// dialog with the password prefilled.
				context.region = region;
				context.password = password;
				Log.d("[VMagic]ConnectingState", "HostName:" + context.hostName);
				Log.d("[VMagic]ConnectingState", "User:" + passwordType);
				Log.d("[VMagic]ConnectingState", "Region:" + region);
				int result = Presenter.getInstance().login(context.hostName, password, passwordType, projector, region, projector.getListenPort());
				// A failed call is only logged; the state stays Connecting until a notice or
				// session update arrives.
				if (result != 1) {
					Log.e("[VMagic]ConnectingState", "login failed: " + result);
				}
			}
		}
	}
	
	@Override
	public final void onSessionUpdate(ProjectorSession context, SessionInfo session) {
		Log.d("[VMagic]ConnectingState", "onSessionUpdate:" + session);
		if (session != null) {
			//populate session info
			context.session = session;
			
			if (session.status == 0) {
				if (context.controller != null) {
					context.controller.disconnectOthers(context);
				}
			}

			if (session.status == 4) {
				context.state = new ConnectedState();
			}
		}
	}
	
	@Override
	public final void onDeviceNotice(ProjectorSession context, int code, String message) {
		Log.d("[VMagic]ConnectingState", "onDeviceNotice:" + context);
		if (context.projector == null) {
			context.state = new DisconnectedState();
			return;
		}
		
		if (code == 0x80BC) {
			if (message.toLowerCase(Locale.US).contains("not in jstream source")) {
				context.session = null;
				context.state = new DisconnectedState();
				return;
			}
			boolean requireLogin = context.projector.getLoginType() != 0;
			context.showLoginDialog(context.region, requireLogin, context.password);
			return ;
		}
		
		context.session = null;
		context.state = new DisconnectedState();
		return ;
	}
	
	@Override
	public final void onNegativeButtonClicked(ProjectorSession context) {
		Log.d("[VMagic]ConnectingState", "onNegativeButtonClicked:" + context);
		context.session = null;
		context.state = new DisconnectedState();
		return;
	}
}
