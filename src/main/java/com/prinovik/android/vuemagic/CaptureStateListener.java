/*
 * Receives pwlink ConnectionListener callbacks and posts the matching runnable to the activity's
 * handler, so list and fragment updates run on that handler's thread. onDisconnected posts
 * CaptureStartedRunnable, and onConnected posts CaptureStoppedRunnable.
 */
package com.prinovik.android.vuemagic;

import android.util.Log;

import com.prinovik.android.pwlink.ConnectionListener;

final class CaptureStateListener implements ConnectionListener
{
    final MainActivity activity;

    CaptureStateListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void onDisconnected()
    {
        Log.d("[VMagic]MainActivity", "onCaptureStarted()");
        this.activity.handler.post(new CaptureStartedRunnable(this));
    }

    public final void onConnected()
    {
        Log.d("[VMagic]MainActivity", "onCaptureStopped()");
        this.activity.handler.post(new CaptureStoppedRunnable(this));
    }
}
