/*
 * Callback pair reporting when a connection is established and when it ends.
 */
package com.prinovik.android.pwlink;

public interface ConnectionListener {
	public void onConnected();
	
	public void onDisconnected();
}
