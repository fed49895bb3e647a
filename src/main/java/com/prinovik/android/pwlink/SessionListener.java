/*
 * Callbacks for per-session messages and status changes, and for an updated session list passed as
 * a raw Vector.
 */
package com.prinovik.android.pwlink;

import java.util.Vector;

public interface SessionListener {
	public void onMessage(int sessionId, int status, String text, int type);
	
	public void onStatusChanged(int sessionId, int status, int type);
	
	public void onSessionsUpdated(Vector sessions);
}
