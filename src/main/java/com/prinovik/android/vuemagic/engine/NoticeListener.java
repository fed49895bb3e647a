/*
 * Forwards session callbacks onto the manager's handler. Failure messages become DeviceNoticeTask
 * carrying the session id, code and text, and session list updates become SessionUpdateTask2.
 * Plain status changes are ignored, and every event is dropped while no handler is attached.
 */
package com.prinovik.android.vuemagic.engine;

import com.prinovik.android.pwlink.NmtStatus;
import com.prinovik.android.pwlink.SessionListener;

import java.util.Vector;

final class NoticeListener implements SessionListener {
    final PresenterManager manager;

    NoticeListener(PresenterManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStatusChanged(int sessionId, int status, int code) {
    }

    @Override
    public final void onMessage(int sessionId, int status, String message, int code) {
        if (status == NmtStatus.NMT_FAIL.ordinal()) {
            if (manager.handler != null) {
                manager.handler.post(new DeviceNoticeTask(
                        this, sessionId, code, message));
            }
        }
    }

    @Override
    public final void onSessionsUpdated(Vector sessions) {
        if (manager.handler != null) {
            manager.handler.post(new SessionUpdateTask2(
                    this, sessions));
        }
    }
}
