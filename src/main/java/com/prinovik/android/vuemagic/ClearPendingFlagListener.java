/*
 * Dialog button handler that only clears the activity's fromNfc flag, so a later
 * ConfirmDialogListener click goes back to calling findDevices.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class ClearPendingFlagListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    ClearPendingFlagListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.fromNfc = false;
    }
}
