/*
 * Posted from the connect worker so the activity's refreshRemoteState runs on the handler thread.
 */
package com.prinovik.android.vuemagic;

final class ShowConnectingRunnable implements Runnable
{
    final ConnectWifiTask task;

    ShowConnectingRunnable(ConnectWifiTask paramTask)
    {
        this.task = paramTask;
    }

    public final void run()
    {
        this.task.activity.refreshRemoteState();
    }
}
