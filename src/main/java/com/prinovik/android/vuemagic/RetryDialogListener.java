/*
 * Any button on the dialog calls the activity's refreshRemoteState; the button index is not
 * checked.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class RetryDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    RetryDialogListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.refreshRemoteState();
    }
}
