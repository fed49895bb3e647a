/*
 * Sends the static frame buffer with the given x and y values on a separate thread, but only while
 * the presenter reports capturing; otherwise the thread ends without sending.
 */
package com.prinovik.android.vuemagic;

import com.prinovik.android.vuemagic.engine.PresenterManager;

final class SendFrameBufferThread extends Thread
{
    final MainActivity activity;
    private final int offsetX;
    private final int offsetY;

    SendFrameBufferThread(MainActivity paramActivity, int paramInt1, int paramInt2)
    {
        this.activity = paramActivity;
        this.offsetX = paramInt1;
        this.offsetY = paramInt2;
    }

    public final void run()
    {
        PresenterManager localPresenterManager = this.activity.presenter;
        int i = this.offsetX;
        int j = this.offsetY;
        // capturing is read once at run time, and the two stored values become the last two
        // sendBuffer arguments.
        if (localPresenterManager.capturing)
            PresenterManager.frameBuffer.sendBuffer(false, 0, 0, i, j);
    }
}
