/*
 * Dialog button handler that starts the system Wi-Fi picker through the
 * android.net.wifi.PICK_WIFI_NETWORK action, so the user chooses a network outside the app.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;
import android.content.Intent;

final class WifiPickerDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    WifiPickerDialogListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        Intent localIntent = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
        this.activity.startActivity(localIntent);
    }
}
