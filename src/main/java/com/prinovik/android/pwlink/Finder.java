/*
 * Lazily created singleton that forwards device discovery, status queries and finder restarts to
 * native methods, returning their int results unchanged.
 */
package com.prinovik.android.pwlink;

public class Finder implements SdkComponent {
	private static Finder instance;
	
	private Finder() {
	}
	

	private native int findDevicesNative(int scantime, String scanIp);
	private native int getDeviceStatusNative(String subnet, int timeout, int retryCount);	
	private native int restartServiceFinderNative();

	public static Finder getFinder() {
		if (instance == null)
			instance = new Finder();
		return instance;
	}
	
	public final int findDevices(String scanIp) {
		// Passes a fixed scantime of 3000 to the native search; only scanIp comes from the caller.
		return findDevicesNative(3000, scanIp);
	}
	

	public final int getDeviceStatus(String subnet, int timeout,
			int retryCount) {
		return getDeviceStatusNative(subnet, timeout, retryCount);
	}
	
	public final int restartServiceFinder() {
		return restartServiceFinderNative();
	}	
}
