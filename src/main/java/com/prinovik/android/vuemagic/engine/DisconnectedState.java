/*
 * Starting state of a session. Connecting records the projector and keeps the stored password
 * unless a nonempty one is given. It then requests the device status and moves to ConnectingState,
 * whose onDeviceStatusGot continues the flow.
 */
package com.prinovik.android.vuemagic.engine;

import android.util.Log;

import com.prinovik.android.pwlink.ConnectPhase;
import com.prinovik.android.pwlink.Finder;
import com.prinovik.android.pwlink.NDInfo;

public final class DisconnectedState extends ProjectorState {
	@Override
	public final int connectProjector(ProjectorSession context, NDInfo projector, String password) {
		Log.d("[VMagic]DisconnetedState", "connect:" + projector);
		if (projector == null) {
			return -1;
		} else {
			context.projector = projector;
			if (password != null && !password.isEmpty()) context.password = password;
			int result = Finder.getFinder().getDeviceStatus(projector.getIp(), ConnectPhase.CP_SERVICEFOUND.ordinal(), projector.getListenPort());
			// The state changes whatever getDeviceStatus returns; the result is only passed back
			// to the caller.
			context.state = new ConnectingState();
			return result;
		}
	}

}
