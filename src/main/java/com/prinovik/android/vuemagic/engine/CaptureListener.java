/*
 * Reacts to capture connection events from the link library. The disconnect callback marks the
 * manager as capturing and posts CaptureStartedTask to the manager's handler. The connect callback
 * clears that flag. Both stamp lastActionTime so that getConnectDelay spaces out the next command.
 */
package com.prinovik.android.vuemagic.engine;

import android.util.Log;

import com.prinovik.android.pwlink.ConnectionListener;

import java.util.Calendar;

final class CaptureListener implements ConnectionListener {
    final PresenterManager manager;

    CaptureListener(PresenterManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onDisconnected() {
        Log.d("[VMagic]PresenterManager", "onCaptureStarted()");
        manager.capturing = true;
        manager.lastActionTime = Calendar.getInstance().getTimeInMillis();
        manager.handler.post(new CaptureStartedTask(this));
    }

    @Override
    public final void onConnected() {
        Log.d("[VMagic]PresenterManager", "onCaptureStopped()");
        manager.capturing = false;
        manager.lastActionTime = Calendar.getInstance().getTimeInMillis();
    }
}
