/*
 * Routes three Wi-Fi broadcasts to the activity's running ConnectWifiTask. Scan results wake its
 * scan wait, a connected Wi-Fi network state wakes its connect wait, and Wi-Fi turning on wakes
 * its enable wait. Every network state change also asks the activity to refresh.
 */
package com.prinovik.android.vuemagic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.util.Log;

final class WifiStateReceiver extends BroadcastReceiver
{
    final MainActivity activity;

    WifiStateReceiver(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void onReceive(Context paramContext, Intent paramIntent)
    {
        String str1 = paramIntent.getAction();
        if (str1.equals("android.net.wifi.SCAN_RESULTS"))
        {
            Log.d("[VMagic]MainActivity", "Wi-Fi scan results are available.");
            // With no connectTask the broadcast is only logged.
            if (this.activity.connectTask != null)
                this.activity.connectTask.notifyScanResultsReady();
        }
        else if (str1.equals("android.net.wifi.STATE_CHANGE"))
        {
            // The networkInfo extra is dereferenced directly, so STATE_CHANGE broadcasts are
            // expected to carry it.
            NetworkInfo localNetworkInfo = (NetworkInfo)paramIntent.getParcelableExtra("networkInfo");
            Log.d("[VMagic]MainActivity", "Network state is changed: " + localNetworkInfo.getTypeName() + "-" + localNetworkInfo.getState());
            // The SSID later compared in notifyConnected comes from the current connection info,
            // not from the broadcast.
            String str3 = this.activity.wifiManager.getConnectionInfo().getSSID();
            String str4 = this.activity.wifiManager.getConnectionInfo().getBSSID();
            // Network type 1 is Wi-Fi
            if ((this.activity.pendingSsid != null) && (str3 != null) && (str4 != null) && (localNetworkInfo.getState() == NetworkInfo.State.CONNECTED) && (localNetworkInfo.getType() == 1) && (this.activity.connectTask != null))
                this.activity.connectTask.notifyConnected(str3);
            // Runs on every network state change, whether or not a connect was pending.
            this.activity.postRefresh();
        }
        else if (str1.equals("android.net.wifi.WIFI_STATE_CHANGED"))
        {
            // 4 is WifiManager.WIFI_STATE_UNKNOWN, used when the extra is missing, so such a
            // broadcast never counts as enabled.
            int i = paramIntent.getIntExtra("wifi_state", 4);
            Log.d("[VMagic]MainActivity", "Wi-Fi state is changed: " + paramIntent.getIntExtra("previous_wifi_state", 4) + " to " + i);
            // Wi-Fi state 3 means enabled
            if ((i == 3) && (this.activity.connectTask != null))
                this.activity.connectTask.notifyWifiEnabled();
        }
    }
}
