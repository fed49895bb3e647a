/*
 * Runs on the activity's handler after a session update and rebuilds the projector list adapter
 * from the presenter's current found devices.
 */
package com.prinovik.android.vuemagic;

final class SessionUpdateRunnable implements Runnable
{
    final FrameBufferListener listener;

    SessionUpdateRunnable(FrameBufferListener paramListener)
    {
        this.listener = paramListener;
    }

    public final void run()
    {
        this.listener.activity.projectorAdapter = this.listener.activity.buildProjectorAdapter(this.listener.activity.presenter.foundDevices);
        this.listener.activity.projectorList.setAdapter(this.listener.activity.projectorAdapter);
    }
}
