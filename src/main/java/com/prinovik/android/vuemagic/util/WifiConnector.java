/*
 * Works with saved Wi-Fi networks. findConfiguration matches a scan result to a saved
 * configuration by quoted SSID and, optionally, by a security class derived from its key
 * management flags. connect builds a new configuration from the scan result's security and a key,
 * then adds, enables and saves it. Each failure is reported as a negative code, which
 * WifiUtil.a(int) reads as failure.
 */
package com.prinovik.android.vuemagic.util;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Finds and adds the saved configuration of a scanned network.
 */
public final class WifiConnector {

	/**
	 * The saved configuration with the network's quoted SSID and, unless security is null, the
	 * same security; null if there is none.
	 */
	public static WifiConfiguration findConfiguration(WifiManager wifiManager, ScanResult result, String security) {
		List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
		// A null list counts as no match.
		if (configurations == null)
			return null;
		// Saved SSIDs are quoted, so the scanned name is quoted before comparing; the first match
		// wins.
		String ssid = WifiUtil.a(result.SSID);
		for (WifiConfiguration configuration : configurations) {
			if (ssid.equals(configuration.SSID) && (security == null || security.equals(getSecurity(configuration))))
				return configuration;
		}
		return null;
	}

	private static String getSecurity(WifiConfiguration configuration) {
		// Checked in this order: PSK, then EAP or 802.1X, then a set first WEP key, and otherwise
		// OPEN.
		if (configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK))
			return WifiSecurity.PSK;
		if (configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
				|| configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X))
			return WifiSecurity.EAP;
		if (configuration.wepKeys[0] != null)
			return WifiSecurity.WEP;
		return WifiSecurity.OPEN;
	}

	/**
	 * Adds a configuration for the network with the given key (null for an open network), enables
	 * it and saves it. Returns 0 on success, -9 when the key does not fit the network's security,
	 * -2 when the network cannot be added and -3 when it cannot be enabled.
	 */
	public static int connect(WifiManager wifiManager, ScanResult result, String key) {
		String security = WifiSecurity.getSecurity(result);
		WifiConfiguration configuration = new WifiConfiguration();
		configuration.SSID = WifiUtil.a(result.SSID);
		if (WifiSecurity.isOpen(security)) {
			configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else if (WifiSecurity.WEP.equals(security)) {
			// Accepts 5 or 13 characters, or 10 or 26 hex digits.
			if (key == null || !(key.length() == 5 || key.length() == 13 || key.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}")))
				return -9;
			configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			// Hex keys go in as they are: e.g. 0123456789 stays raw, while a 5-character key is
			// wrapped in quotes.
			configuration.wepKeys[0] = key.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}") ? key : WifiUtil.a(key);
			configuration.wepTxKeyIndex = 0;
		} else if (WifiSecurity.PSK.equals(security)) {
			if (key == null || key.length() < 8 || key.length() > 64)
				return -9;
			configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			// A 64-character key is stored unquoted; an 8 to 63 character passphrase is quoted.
			configuration.preSharedKey = key.length() == 64 ? key : WifiUtil.a(key);
		} else {
			// enterprise networks need more than a key
			return -9;
		}
		int networkId = wifiManager.addNetwork(configuration);
		if (networkId == -1)
			return -2;
		// The true argument disables the other configured networks as this one is enabled.
		if (!wifiManager.enableNetwork(networkId, true))
			return -3;
		wifiManager.saveConfiguration();
		return 0;
	}
}
