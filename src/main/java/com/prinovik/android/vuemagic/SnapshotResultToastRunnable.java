/*
 * Shows a short toast from the handler reporting whether the bitmap screenshot was saved. It picks
 * the success or failure message from the flag the snapshot thread passed in.
 */
package com.prinovik.android.vuemagic;

import android.widget.Toast;

final class SnapshotResultToastRunnable implements Runnable
{
    final BitmapSnapshotThread thread;
    private final boolean succeeded;

    SnapshotResultToastRunnable(BitmapSnapshotThread paramThread, boolean paramBoolean)
    {
        this.thread = paramThread;
        this.succeeded = paramBoolean;
    }

    public final void run()
    {
        if (this.succeeded)
        {
            Toast.makeText(this.thread.activity.appContext, ResourceIds.snapshot_succeed_msg, Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(this.thread.activity.appContext, ResourceIds.snapshot_failed_msg, Toast.LENGTH_SHORT).show();
        }
    }
}
