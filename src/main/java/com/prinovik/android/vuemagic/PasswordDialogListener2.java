/*
 * Password dialog button handler that reads the typed password and posts a PasswordConnectRunnable
 * with it and the stored SSID, so the connect starts from the activity's handler.
 */
package com.prinovik.android.vuemagic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

final class PasswordDialogListener2 implements DialogInterface.OnClickListener
{
    final MainActivity activity;
    private final String ssid;

    PasswordDialogListener2(MainActivity paramActivity, String paramString)
    {
        this.activity = paramActivity;
        this.ssid = paramString;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // The dialog must be an AlertDialog containing the editTextPassword field, and the text is
        // read at click time.
        String str = ((EditText)((AlertDialog)paramDialogInterface).findViewById(ViewIds.editTextPassword)).getText().toString();
        this.activity.handler.post(new PasswordConnectRunnable(this, this.ssid, str));
    }
}
