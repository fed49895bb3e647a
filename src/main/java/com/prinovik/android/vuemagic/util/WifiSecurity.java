/*
 * Classifies a scan result by searching its capabilities text. The order of the checks matters:
 * text with both WEP and PSK counts as WEP, and text with both PSK and EAP counts as PSK.
 */
package com.prinovik.android.vuemagic.util;

import android.net.wifi.ScanResult;

/**
 * The security of a network, as named in a scan result's capabilities.
 */
public final class WifiSecurity {
	public static final String OPEN = "OPEN";
	public static final String WEP = "WEP";
	public static final String PSK = "PSK";
	public static final String EAP = "EAP";

	public static String getSecurity(ScanResult result) {
		// A null capabilities string is treated as empty and so yields OPEN.
		String capabilities = result.capabilities == null ? "" : result.capabilities;
		if (capabilities.contains(WEP))
			return WEP;
		if (capabilities.contains(PSK))
			return PSK;
		if (capabilities.contains(EAP))
			return EAP;
		return OPEN;
	}

	public static boolean isOpen(String security) {
		return OPEN.equals(security);
	}
}
