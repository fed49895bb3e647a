/*
 * Base for the states a ProjectorSession moves through. Each callback defaults to logging that
 * nothing happens, so a subclass only overrides the events it handles.
 */
package com.prinovik.android.vuemagic.engine;

import android.util.Log;

import com.prinovik.android.pwlink.NDInfo;
import com.prinovik.android.pwlink.SessionInfo;

public abstract class ProjectorState {
    /**
     * Both command methods return -1 by default, meaning no command was carried out.
     */
    public int connectProjector(ProjectorSession session, NDInfo projector,
                                String password) {
        Log.d("[VMagic]ProjectorState", "connect:nothing");
        return -1;
    }

    /**
     * DeviceStatusTask calls this after copying a fresh status onto the session's projector.
     */
    public void onDeviceStatusGot(ProjectorSession session) {
        Log.d("[VMagic]ProjectorState", "onDeviceStatusGot:nothing");
    }

    /**
     * Receives a login outcome as a code and message; the base state ignores it.
     */
    public void onLogin(ProjectorSession session, int code,
                        String message) {
        Log.d("[VMagic]ProjectorState", "login:nothing");
    }

    public void onSessionUpdate(ProjectorSession session, SessionInfo sessionInfo) {
        Log.d("[VMagic]ProjectorState", "onSessionUpdate:nothing");
    }

    public int disconnectProjector(ProjectorSession session) {
        Log.d("[VMagic]ProjectorState", "disconnect:nothing");
        return -1;
    }

    public void onDeviceNotice(ProjectorSession session, int code,
                               String message) {
        Log.d("[VMagic]ProjectorState", "onDeviceNotice:nothing");
    }

    public void onNegativeButtonClicked(ProjectorSession session) {
        Log.d("[VMagic]ProjectorState", "onNegativeButtonClicked:nothing");
    }
}
