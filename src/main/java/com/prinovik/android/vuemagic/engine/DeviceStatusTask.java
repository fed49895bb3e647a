/*
 * Applies a status report from discovery to every session whose projector has the same IP. Each
 * matching session is then handed to its current state's onDeviceStatusGot so the state can act on
 * the new values.
 */
package com.prinovik.android.vuemagic.engine;

import com.prinovik.android.pwlink.NDInfo;

import java.util.Iterator;

final class DeviceStatusTask implements Runnable {
    private final NDInfo info;
    final FindingListener listener;

    DeviceStatusTask(FindingListener listener, NDInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        Iterator iterator = listener.manager.sessions.iterator();
        while (iterator.hasNext()) {
            ProjectorSession session = (ProjectorSession) iterator.next();
            // Several sessions can share one IP, and each gets the update. Sessions without a
            // projector are skipped.
            if ((session.projector != null)
                    && (session.projector.getIp().equals(info.getIp()))) {
                // Copy the freshly reported status onto the session's projector
                info.dumpLog("[VMagic]ProjectorSession");
                session.projector.setDisplayMode(info.getDisplayMode());
                session.projector.setRegionUsage(info.getRegionUsage());
                session.projector.setLoginType(info.getLoginType());
                session.state.onDeviceStatusGot(session);
            }
        }
    }
}
