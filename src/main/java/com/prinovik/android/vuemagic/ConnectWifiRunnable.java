/*
 * Handler-posted step that calls the activity's connectWifi with the SSID and password captured at
 * click time, reaching the activity through the listener that created it.
 */
package com.prinovik.android.vuemagic;

final class ConnectWifiRunnable implements Runnable
{
    final ConnectWifiClickListener listener;
    private final String ssid;
    private final String password;

    ConnectWifiRunnable(ConnectWifiClickListener paramListener, String paramString1, String paramString2)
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
