/*
 * Runs on the manager's handler after capture starts. It pushes the first session's region onto
 * that session's projector as a display mode, then persists the login if the session changed after
 * the stored one.
 */
package com.prinovik.android.vuemagic.engine;

import com.prinovik.android.pwlink.NDInfo;

final class CaptureStartedTask implements Runnable {
    final CaptureListener listener;

    CaptureStartedTask(CaptureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only the first session is considered. With no session, or with no SessionInfo yet,
        // nothing happens.
        if (listener.manager.sessions.size() > 0) {
            ProjectorSession session = (ProjectorSession) listener.manager.sessions
                    .get(0);
            if ((session.session != null)) {
                NDInfo projector = session.projector;
                int regionID = session.session.regionID;
                if (projector != null)
                    switch (regionID) {
                        case 1:
                            projector.setDisplayMode(1);
                            break;
                        case 2:
                        case 3:
                            projector.setDisplayMode(2);
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            projector.setDisplayMode(4);
                            break;
                        default:
                            projector.setDisplayMode(0);
                            break;
                    }
                // Saving only when lastUpdate is newer keeps an older session from overwriting a
                // fresher stored login; lastLogin must already be set here.
                if ((session.lastUpdate > listener.manager.lastLogin.timestamp)
                        && (session.projector != null)) {
                    listener.manager.saveLastLogin(session, listener.manager.context);
                }
            }
        }
    }
}
