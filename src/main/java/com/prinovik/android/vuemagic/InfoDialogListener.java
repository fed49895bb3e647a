/*
 * Dialog button handler that builds the supported-projectors dialog fresh from the activity's app
 * context and shows it on each click.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class InfoDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    InfoDialogListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }


    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.createSupportedProjectorsDialog(this.activity.appContext).show();
    }
}
