/*
 * Dialog button handler that sets fromNfc and posts a ConnectWifiRunnable to the activity's
 * handler. The runnable carries the stored SSID and password and calls connectWifi.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class ConnectWifiClickListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;
    private final String ssid;
    private final String password;

    ConnectWifiClickListener(MainActivity paramActivity, String paramString1, String paramString2)
    {
        this.activity = paramActivity;
        this.ssid = paramString1;
        this.password = paramString2;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // Set before posting, so by the time connectWifi runs, ConnectWifiTask and the other
        // dialog listeners already see the flag.
        this.activity.fromNfc = true;
        this.activity.handler.post(new ConnectWifiRunnable(this, this.ssid, this.password));
    }
}
