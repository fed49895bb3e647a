/*
 * Saves a bitmap screenshot through DeviceInfo on a worker thread, then recycles the bitmap and
 * posts a toast runnable with the save result to the activity's handler.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Bitmap;

import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

final class BitmapSnapshotThread extends Thread
{
    final MainActivity activity;
    private final Bitmap bitmap;

    BitmapSnapshotThread(MainActivity paramActivity, Bitmap paramBitmap)
    {
        this.activity = paramActivity;
        this.bitmap = paramBitmap;
    }

    public final void run()
    {
        boolean bool = DeviceInfo.saveBitmapScreenshot(activity.getApplicationContext(), this.bitmap);
        // The bitmap is recycled right after the save, so the caller must not use it again once
        // this thread starts.
        this.bitmap.recycle();
        this.activity.handler.post(new SnapshotResultToastRunnable(this, bool));
    }
}
