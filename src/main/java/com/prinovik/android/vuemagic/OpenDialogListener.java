package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

/**
 * Builds and shows the activity's dialog from the application context.
 */
final class OpenDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    private OpenDialogListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    OpenDialogListener(MainActivity paramActivity, byte paramByte)
    {
        this(paramActivity);
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.createEulaDialog(this.activity.appContext).show();
    }
}
