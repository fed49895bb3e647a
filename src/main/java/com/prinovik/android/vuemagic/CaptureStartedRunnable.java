/*
 * Runs on the activity's handler when CaptureStateListener gets onDisconnected. It pushes the
 * presenter's capture size into the content fragment and resets activity state. It then rebuilds
 * both drawer lists: projectors from the presenter's found devices and files from loadItems.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Point;
import android.support.v4.app.Fragment;

final class CaptureStartedRunnable implements Runnable
{
    final CaptureStateListener listener;

    CaptureStartedRunnable(CaptureStateListener paramListener)
    {
        this.listener = paramListener;
    }

    public final void run()
    {
        Fragment localFragment = this.listener.activity.findContentFragment();
        Point localPoint;
        // The fragment is cast to MainCallbacks, so whatever fills the content frame must
        // implement it; the resolution step is skipped when either the fragment or the presenter
        // is null.
        if ((localFragment != null) && (this.listener.activity.presenter != null))
        {
            localPoint = this.listener.activity.presenter.getCaptureSize(false);
            ((MainCallbacks)localFragment).setupProjectorResolution(-1, localPoint.x, localPoint.y);
        }
        this.listener.activity.resetState();
        // Each adapter is rebuilt from fresh data and set on its list again, so the lists reflect
        // the state left by resetState.
        this.listener.activity.projectorAdapter = this.listener.activity.buildProjectorAdapter(this.listener.activity.presenter.foundDevices);
        this.listener.activity.projectorList.setAdapter(this.listener.activity.projectorAdapter);
        this.listener.activity.items = this.listener.activity.loadItems();
        this.listener.activity.navAdapter = this.listener.activity.buildFileAdapter(this.listener.activity.items);
        this.listener.activity.navList.setAdapter(this.listener.activity.navAdapter);
    }
}
