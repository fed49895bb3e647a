/*
 * Runnable that matches each session's projector IP against the clientIP entries of the received
 * session list. It passes the first match, or null when none matches, to that session's current
 * state.
 */
package com.prinovik.android.vuemagic.engine;

import com.prinovik.android.pwlink.SessionInfo;

import java.util.Iterator;
import java.util.Vector;

final class SessionUpdateTask2 implements Runnable {
	private final Vector<SessionInfo> sessions;
	final NoticeListener owner;
	
	SessionUpdateTask2(NoticeListener owner, Vector<SessionInfo> sessions) {
		this.owner = owner;
		this.sessions = sessions;
	}
	
	@Override
	public final void run() {
		Iterator<SessionInfo> i;
		SessionInfo info;
        for (ProjectorSession session : this.owner.manager.sessions) {
        	info = null;
        	// info is reset to null on every non-matching entry, so it is only non-null after a
        	// break on a match.
        	for (i = sessions.iterator(); i.hasNext();) {
        		info = i.next();
        		if (session.projector != null &&
        			session.projector.getIp().equals(info.clientIP)) {
        			break;
        		} else {
        			info = null;
        		}
        	}
        	
        	// Sessions with no projector get no update at all, so they are not torn down by a null
        	// one.
        	if (session.projector != null) {
                session.state.onSessionUpdate(session, info);	
        	}
        }

	}
}
