/*
 * Runs on the activity's handler after onConnected. It refreshes the content fragment, resets
 * activity state and marks the remote as unavailable. It then rebuilds the projector and file
 * drawer lists and re-enables the projector list.
 */
package com.prinovik.android.vuemagic;

final class CaptureStoppedRunnable implements Runnable
{
    final CaptureStateListener listener;

    CaptureStoppedRunnable(CaptureStateListener paramListener)
    {
        this.listener = paramListener;
    }

    public final void run()
    {
        // The content fragment is cast straight to MainCallbacks, so a fragment in that frame that
        // does not implement it throws ClassCastException here.
        MainCallbacks localMainCallbacks = (MainCallbacks)this.listener.activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        if (localMainCallbacks != null)
            localMainCallbacks.onRefreshView();
        this.listener.activity.resetState();
        this.listener.activity.remoteAvailable = false;
        this.listener.activity.projectorAdapter = this.listener.activity.buildProjectorAdapter(this.listener.activity.presenter.foundDevices);
        this.listener.activity.projectorList.setAdapter(this.listener.activity.projectorAdapter);
        // Re-enabled so the projector list accepts item clicks again after the rebuild.
        this.listener.activity.projectorList.setEnabled(true);
        this.listener.activity.items = this.listener.activity.loadItems();
        this.listener.activity.navAdapter = this.listener.activity.buildFileAdapter(this.listener.activity.items);
        this.listener.activity.navList.setAdapter(this.listener.activity.navAdapter);
    }
}
