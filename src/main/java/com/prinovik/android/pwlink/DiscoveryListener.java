/*
 * Callbacks for a device search: its start, each device found, and list updates.
 */
package com.prinovik.android.pwlink;

public interface DiscoveryListener {
	public void onSearchStarted();
	public void onDeviceFound(NDInfo ndInfo, int n);
	public void onDevicesUpdated(NDInfo[] ndInfos);
}
