/*
 * Runs the presenter's sendFrame on its own thread so the caller's thread does not block on it.
 */
package com.prinovik.android.vuemagic;

final class StopCaptureThread extends Thread
{
    final MainActivity activity;

    StopCaptureThread(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void run()
    {
        this.activity.presenter.sendFrame();
    }
}
