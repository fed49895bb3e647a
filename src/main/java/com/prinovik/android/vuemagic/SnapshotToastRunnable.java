package com.prinovik.android.vuemagic;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast with the given message resource.
 */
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
        Context localContext1 = this.thread.activity.appContext;
        Toast.makeText(localContext1, this.messageRes, Toast.LENGTH_SHORT).show();
    }
}
