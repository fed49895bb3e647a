package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

/**
 * Builds and shows the activity's information dialog from the application context.
 */
final class InfoDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    private InfoDialogListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    InfoDialogListener(MainActivity paramActivity, byte paramByte)
    {
        this(paramActivity);
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.createSupportedProjectorsDialog(this.activity.appContext).show();
    }
}
