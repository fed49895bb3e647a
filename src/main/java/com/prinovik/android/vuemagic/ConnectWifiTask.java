/*
 * Joins a named Wi-Fi network in the background and reports the outcome to the activity.
 * doInBackground turns Wi-Fi on, gets scan results and finds the access point whose SSID matches.
 * It then either keeps an existing current connection or removes and re-adds the network through
 * the activity. Each of the three stages waits up to 30 seconds on its own lock until
 * WifiStateReceiver calls notifyWifiEnabled, notifyScanResultsReady or notifyConnected, and
 * stopSearch wakes all three. onPostExecute maps the integer result to a new device search or an
 * error dialog.
 */
package com.prinovik.android.vuemagic;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.util.Log;

import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;
import com.prinovik.android.vuemagic.util.WifiConnector;
import com.prinovik.android.vuemagic.util.WifiUtil;

import java.util.List;

final class ConnectWifiTask extends BackgroundTask
{
    final MainActivity activity;
    /**
     * One monitor per wait, so a notify for one stage can only wake the wait for that stage.
     */
    private Object enableLock = new Object();
    private Object scanLock = new Object();
    private Object connectLock = new Object();
    /**
     * The notify methods write these under the matching lock; for the enable and scan stages, the
     * checks made under the lock before waiting keep an early notify from being missed.
     */
    private boolean wifiEnabled = false;
    private boolean connectSucceeded = false;
    private List scanResults = null;
    /**
     * These hold their initial values until doInBackground stores the task arguments, so getSsid
     * and getPassword return those before then.
     */
    private String ssid = "";
    private String password = "";

    public ConnectWifiTask(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    /**
     * Expects element 0 to be the SSID and element 1 the password, both Strings. Returns -10 if
     * Wi-Fi stays off, -1 if the SSID is not in the scan list, 1 when already on that network and
     * 2 after a confirmed connect. Returns -8 when the connect wait ends without success, and
     * otherwise the failing code from the activity's network calls.
     */
    private Integer connectToWifi(Object[] paramArrayOfObject)
    {
        this.ssid = ((String)paramArrayOfObject[0]);
        this.password = ((String)paramArrayOfObject[1]);
        this.wifiEnabled = this.activity.wifiManager.isWifiEnabled();
        if (!this.wifiEnabled)
        {
            try
            {
                Log.i("[VMagic]ConnectWifiTask", "Turn on Wi-Fi.");
                this.activity.wifiManager.setWifiEnabled(true);
            }
            catch (Exception localException)
            {
                Log.e("[VMagic]ConnectWifiTask", "Exception happens when turn on Wi-Fi:" + localException.toString());
            }
            // Wait for the receiver to report that Wi-Fi is enabled
            synchronized (this.enableLock)
            {
                // Checked again under the lock: if notifyWifiEnabled ran between setWifiEnabled
                // and here, the flag is already true and the wait is skipped.
                if (!this.wifiEnabled)
                {
                    try
                    {
                        this.enableLock.wait(30000L);
                    }
                    catch (InterruptedException localInterruptedException1)
                    {
                        Log.e("[VMagic]ConnectWifiTask", localInterruptedException1.toString());
                    }
                }
            }
        }
        Integer localInteger;
        // After a 30-second timeout, an interrupt or stopSearch the flag can still be false, and
        // the task then gives up with -10.
        if (!this.wifiEnabled)
        {
            Log.e("[VMagic]ConnectWifiTask", "Can not turn on Wi-Fi!");
            localInteger = -10;
        }
        else
        {
            // Cached scan results are tried first; an active scan is started only when there are
            // none.
            this.scanResults = this.activity.wifiManager.getScanResults();
            if ((this.scanResults == null) || (this.scanResults.size() == 0))
            {
                Log.i("[VMagic]ConnectWifiTask", "Start active Wi-Fi scan.");
                this.activity.wifiManager.startScan();
                synchronized (this.scanLock)
                {
                    // A single timed wait that ends on notifyScanResultsReady, stopSearch, the
                    // 30000 ms timeout or an interrupt; a list still empty afterward leads to the
                    // -1 result.
                    if ((this.scanResults == null) || (this.scanResults.size() == 0))
                    {
                        try
                        {
                            this.scanLock.wait(30000L);
                        }
                        catch (InterruptedException localInterruptedException2)
                        {
                            Log.e("[VMagic]ConnectWifiTask", localInterruptedException2.toString());
                        }
                    }
                }
            }
            ScanResult localScanResult = null;
            if ((this.scanResults != null) && (this.scanResults.size() > 0))
            {
                // The first result whose SSID equals the requested one exactly is used; later
                // entries with the same SSID are ignored.
                for (int k = 0; k < this.scanResults.size(); k++)
                {
                    if (((ScanResult)this.scanResults.get(k)).SSID.equals(this.ssid))
                    {
                        localScanResult = (ScanResult)this.scanResults.get(k);
                        break;
                    }
                }
            }
            if (localScanResult == null)
            {
                Log.e("[VMagic]ConnectWifiTask", "Can not find " + this.ssid + " in scan list!");
                localInteger = -1;
            }
            else
            {
                WifiConfiguration localWifiConfiguration = WifiConnector.findConfiguration(this.activity.wifiManager, localScanResult, null);
                int m;
                if (localWifiConfiguration == null)
                {
                    m = this.activity.connectNetwork(localScanResult, this.password);
                }
                else
                {
                    WifiInfo localWifiInfo = this.activity.wifiManager.getConnectionInfo();
                    // Status 0 is WifiConfiguration.Status.CURRENT, so i1 marks the saved
                    // configuration as the one in use.
                    int i1 = localWifiConfiguration.status == 0 ? 1 : 0;
                    int i2 = ((localWifiInfo != null) && (localWifiInfo.getSSID().equals(WifiUtil.a(localScanResult.SSID)))) ? 1 : 0;
                    // The task returns 1 without reconnecting only when the saved configuration is
                    // current and the connection info reports the same SSID. Otherwise the saved
                    // network is removed and connected again with the given password.
                    if ((i1 != 0) && (i2 != 0))
                    {
                        m = 1;
                    }
                    else
                    {
                        m = this.activity.removeNetwork(localScanResult);
                        // connectNetwork runs only when WifiUtil.a accepts the removeNetwork
                        // result; otherwise that result passes through unchanged.
                        if (WifiUtil.a(m))
                            m = this.activity.connectNetwork(localScanResult, this.password);
                    }
                }
                // A result of 1 needs no wait; any other accepted result means a connect was
                // started, and its outcome must come from the receiver.
                if (!WifiUtil.a(m))
                {
                    Log.e("[VMagic]ConnectWifiTask", "Can not connect to Wi-Fi: " + m);
                    localInteger = m;
                }
                else if (m == 1)
                {
                    localInteger = m;
                }
                else
                {
                    this.activity.handler.post(new ShowConnectingRunnable(this));
                    // Wait for the receiver to report the connected network
                    synchronized (this.connectLock)
                    {
                        // pendingSsid is set inside connectLock, so notifyConnected, which takes
                        // the same lock, cannot run until wait releases it. WifiStateReceiver
                        // forwards a connect only while pendingSsid is non-null.
                        this.activity.pendingSsid = WifiUtil.a(this.ssid);
                        try
                        {
                            this.connectLock.wait(30000L);
                        }
                        catch (InterruptedException localInterruptedException3)
                        {
                            Log.e("[VMagic]ConnectWifiTask", localInterruptedException3.toString());
                        }
                        // Cleared after the wait so later network state changes are no longer
                        // forwarded to this task.
                        this.activity.pendingSsid = null;
                    }
                    // connectSucceeded stays false on timeout, interrupt, stopSearch, or a notify
                    // for a different SSID, and each of these gives -8.
                    localInteger = this.connectSucceeded ? Integer.valueOf(2) : Integer.valueOf(-8);
                }
            }
        }
        return localInteger;
    }

    protected final Object doInBackground(Object[] paramArrayOfObject)
    {
        return connectToWifi(paramArrayOfObject);
    }

    /**
     * First dismisses the progress dialog and detaches this task from the activity. If the task
     * was cancelled, it then clears fromNfc and returns without showing anything.
     */
    protected final void onPostExecute(Object paramObject)
    {
        Integer localInteger = (Integer)paramObject;
        if (this.activity.progressDialog != null)
        {
            this.activity.progressDialog.dismiss();
            this.activity.clearConnectTask();
        }
        if (this.cancelled.get())
        {
            Log.w("[VMagic]ConnectWifiTask", "Connecting to WiFi is cancelled.");
            this.activity.fromNfc = false;
            return;
        }
        // A result of 1 (already connected) searches with findDevices(false, true), and 2 (newly
        // connected) with findDevices(true, true).
        if (localInteger.intValue() == 1)
        {
            this.activity.findDevices(false, true);
            return;
        }
        if (localInteger.intValue() == 2)
        {
            this.activity.findDevices(true, true);
            return;
        }
        // -9 can only arrive here as a code from connectNetwork or removeNetwork. Like -8, it
        // reopens the password dialog and leaves fromNfc set so the user can retry.
        if (localInteger.intValue() == -9)
        {
            Log.e("[VMagic]ConnectWifiTask", "Wi-Fi passowrd is wrong!");
            if (this.activity.errorDialog != null)
                this.activity.errorDialog.dismiss();
            this.activity.errorDialog = this.activity.createPasswordDialog(this.activity.appContext, this.ssid, this.password);
            this.activity.errorDialog.show();
            return;
        }
        if (localInteger.intValue() == -8)
        {
            Log.e("[VMagic]ConnectWifiTask", "Wi-Fi is timeout!");
            if (this.activity.errorDialog != null)
                this.activity.errorDialog.dismiss();
            this.activity.errorDialog = this.activity.createPasswordDialog(this.activity.appContext, this.ssid, this.password);
            this.activity.errorDialog.show();
            return;
        }
        // Any other code, including -10 and -1, shows the Wi-Fi error dialog and clears fromNfc.
        Log.e("[VMagic]ConnectWifiTask", "Wi-Fi is not connected: " + localInteger);
        if (this.activity.errorDialog != null)
            this.activity.errorDialog.dismiss();
        this.activity.errorDialog = this.activity.createWifiErrorDialog(this.activity.appContext, this.ssid, this.password);
        this.activity.errorDialog.show();
        this.activity.fromNfc = false;
    }

    /**
     * Called by WifiStateReceiver on a connected Wi-Fi state and compares the SSID against
     * pendingSsid. It wakes the waiting worker either way, so a different network ends the wait
     * early with failure.
     */
    public final void notifyConnected(String paramString)
    {
        synchronized (this.connectLock)
        {
            if ((this.activity.pendingSsid != null) && (this.activity.pendingSsid.equals(paramString)))
            {
                this.connectSucceeded = true;
                Log.d("[VMagic]ConnectWifiTask", "Connect Wi-Fi " + this.activity.pendingSsid + " is succeeded.");
            }
            else
            {
                this.connectSucceeded = false;
                Log.e("[VMagic]ConnectWifiTask", "Connect Wi-Fi " + this.activity.pendingSsid + " is failed.");
            }
            this.connectLock.notify();
        }
    }

    public final void notifyWifiEnabled()
    {
        synchronized (this.enableLock)
        {
            this.wifiEnabled = true;
            this.enableLock.notify();
            return;
        }
    }

    public final void notifyScanResultsReady()
    {
        synchronized (this.scanLock)
        {
            this.scanResults = this.activity.wifiManager.getScanResults();
            this.scanLock.notify();
            return;
        }
    }

    /**
     * Wakes every wait, so a cancelled task ends without waiting out its timeouts.
     */
    public final void stopSearch()
    {
        synchronized (this.enableLock)
        {
            this.enableLock.notify();
        }
        synchronized (this.scanLock)
        {
            this.scanLock.notify();
        }
        synchronized (this.connectLock)
        {
            this.connectLock.notify();
        }
    }

    public final String getSsid()
    {
        return this.ssid;
    }

    public final String getPassword()
    {
        return this.password;
    }
}
