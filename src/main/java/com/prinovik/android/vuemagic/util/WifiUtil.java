/*
 * Two small helpers, both named a. One wraps an SSID or key in double quotes; the other reads a
 * connect result code as success when it is zero or more.
 */
package com.prinovik.android.vuemagic.util;

public final class WifiUtil {

	/**
	 * The SSID in double quotes, the form WifiConfiguration and WifiInfo use.
	 */
	public static String a(String ssid) {
		return "\"" + ssid + "\"";
	}

	/**
	 * Whether a result code of the connect helpers means success; failures are negative.
	 */
	public static boolean a(int code) {
		return code >= 0;
	}
}
