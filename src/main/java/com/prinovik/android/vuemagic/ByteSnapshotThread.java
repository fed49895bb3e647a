/*
 * Saves JPEG screenshot bytes through DeviceInfo on a worker thread and posts a toast to the
 * activity's handler. The toast's message resource is chosen from the save result.
 */
package com.prinovik.android.vuemagic;

import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

final class ByteSnapshotThread extends Thread
{
    final MainActivity activity;
    private final byte[] data;

    ByteSnapshotThread(MainActivity paramActivity, byte[] paramArrayOfByte)
    {
        this.activity = paramActivity;
        this.data = paramArrayOfByte;
    }

    public final void run()
    {
        // The message is picked here on the worker thread, so the posted runnable only has to show
        // it.
        int i = DeviceInfo.saveScreenshotJpeg(this.activity.getApplicationContext(), this.data) ? ResourceIds.snapshot_succeed_msg : ResourceIds.snapshot_failed_msg;
        this.activity.handler.post(new SnapshotToastRunnable(this, i));
    }
}
