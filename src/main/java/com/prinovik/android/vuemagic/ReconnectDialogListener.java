/*
 * Dialog button handler that calls the activity's refreshRemoteState on any click, without
 * checking which button was pressed.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class ReconnectDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    ReconnectDialogListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.refreshRemoteState();
    }
}
