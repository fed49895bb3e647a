/*
 * Dialog button handler that closes the activity by calling finish, whichever button was pressed.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    FinishDialogListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.finish();
    }
}
