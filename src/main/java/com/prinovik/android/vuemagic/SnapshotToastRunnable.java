/*
 * Shows a short toast with the message resource the byte snapshot thread already chose, using the
 * activity's app context.
 */
package com.prinovik.android.vuemagic;

import android.widget.Toast;

final class SnapshotToastRunnable implements Runnable
{
    final ByteSnapshotThread thread;
    private final int messageRes;

    SnapshotToastRunnable(ByteSnapshotThread paramBackgroundTask, int paramInt)
    {
        this.thread = paramBackgroundTask;
        this.messageRes = paramInt;
    }

    public final void run()
    {
        Toast.makeText(this.thread.activity.appContext, this.messageRes, Toast.LENGTH_SHORT).show();
    }
}
