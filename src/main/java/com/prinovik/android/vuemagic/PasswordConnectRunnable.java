/*
 * Handler-posted step that calls the activity's connectWifi with the SSID from the password dialog
 * and the password typed into it.
 */
package com.prinovik.android.vuemagic;

final class PasswordConnectRunnable implements Runnable
{
    final PasswordDialogListener2 listener;
    private final String ssid;
    private final String password;

    PasswordConnectRunnable(PasswordDialogListener2 paramListener, String paramString1, String paramString2)
    {
        this.listener = paramListener;
        this.ssid = paramString1;
        this.password = paramString2;
    }

    public final void run()
    {
        this.listener.activity.connectWifi(this.ssid, this.password);
    }
}
