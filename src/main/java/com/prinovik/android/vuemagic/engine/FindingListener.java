/*
 * Receives discovery callbacks and turns them into handler tasks. Per-device status reports become
 * DeviceStatusTask. Each full device list either completes a pending single find by
 * auto-connecting, or checks whether the projector waiting for re-login is present and offers the
 * relogin dialog.
 */
package com.prinovik.android.vuemagic.engine;

import android.util.Log;

import com.prinovik.android.pwlink.ConnectPhase;
import com.prinovik.android.pwlink.DiscoveryListener;
import com.prinovik.android.pwlink.NDInfo;

final class FindingListener implements DiscoveryListener {
    final PresenterManager manager;

    FindingListener(PresenterManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSearchStarted() {
        Log.d("[VMagic]PresenterManager", "OnSingleFindingCompleted()");
    }

    @Override
    public final void onDeviceFound(NDInfo info, int phase) {
        Log.d("[VMagic]PresenterManager", "OnDeviceStatusGot():" + info.getIp() + "@" + phase);
        // Only the service-found phase is applied; reports are dropped while no handler is
        // attached.
        if ((phase == ConnectPhase.CP_SERVICEFOUND.ordinal())
                && (manager.handler != null)) {
            manager.handler.post(new DeviceStatusTask(this, info));
        }
    }

    @Override
    public final void onDevicesUpdated(NDInfo[] projectors) {
        Log.d("[VMagic]PresenterManager", "onFindingCompleted()");
        // foundDevices is replaced rather than merged, so it always mirrors the latest list; a
        // null array leaves it empty.
        manager.foundDevices.clear();
        if (projectors != null) {
            for (NDInfo info : projectors) {
                info.dumpLog("[VMagic]PresenterManager");
                manager.foundDevices.addElement(info);
            }
        }
        // A pending single find consumes this update. It connects only when exactly one device was
        // found, clears the flag either way, and skips the relogin check.
        if (manager.singleFindPending) {
            if (manager.foundDevices.size() == 1) {
                NDInfo projector = (NDInfo) manager.foundDevices
                        .elementAt(0);
                if (manager.handler != null) {
                    manager.handler
                            .post(new DeviceInfoTask(this,
                                    projector));
                }
            }
            manager.singleFindPending = false;
            return;
        }
        if (manager.lastLogin.pendingProjector != null) {
            boolean pendingFound = false;
            for (Object device : manager.foundDevices) {
                if (((NDInfo) device).isSameProjector(manager.lastLogin.pendingProjector)) {
                    pendingFound = true;
                    break;
                }
            }
            NDInfo projector = manager.lastLogin.pendingProjector;
            // The pending projector is cleared before posting, so the relogin offer is made at
            // most once per arming, even when the projector was not found.
            manager.lastLogin.pendingProjector = null;
            if ((pendingFound) && (manager.handler != null)) {
                manager.handler.post(new ReloginDialogTask(this, projector));
            }
        }
    }
}
