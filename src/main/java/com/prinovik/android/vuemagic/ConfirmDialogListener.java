/*
 * Dialog button handler that drops the activity's errorDialog reference. Unless fromNfc is set, it
 * also restarts the device search with findDevices(false, false).
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    private ConfirmDialogListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    ConfirmDialogListener(MainActivity paramActivity, byte paramByte)
    {
        this(paramActivity);
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // Nulling errorDialog means ConnectWifiTask will not try to dismiss this already-closed
        // dialog when it shows its next one.
        this.activity.errorDialog = null;
        if (!this.activity.fromNfc)
            this.activity.findDevices(false, false);
    }
}
