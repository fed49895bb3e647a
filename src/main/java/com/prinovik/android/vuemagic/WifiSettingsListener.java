/*
 * On a dialog button click, starts the system Wi-Fi network picker from the fragment through the
 * PICK_WIFI_NETWORK intent action.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;
import android.content.Intent;

final class WifiSettingsListener implements DialogInterface.OnClickListener
{
	final FileNavigationFragment host;
	
	WifiSettingsListener(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		Intent i = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
		host.startActivity(i);
	}
}
