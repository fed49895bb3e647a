/*
 * Dialog button handler that builds a new EULA dialog from the activity's app context and shows it
 * on each click.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class OpenDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    OpenDialogListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }


    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.createEulaDialog(this.activity.appContext).show();
    }
}
