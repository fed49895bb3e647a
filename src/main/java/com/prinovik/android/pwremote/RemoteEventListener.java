/*
 * Callbacks for a changed entry, a changed index, a general update and an enable toggle.
 */
package com.prinovik.android.pwremote;

public interface RemoteEventListener {
	public void onEntryChanged(int parameter, RemoteEntry re);
	public void onIndexChanged(int parameter);
	public void onUpdate();
	public void onToggled(int parameter, boolean enable);
}
