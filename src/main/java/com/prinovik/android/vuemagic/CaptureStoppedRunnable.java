package com.prinovik.android.vuemagic;

/**
 * On capture stop, refreshes the view, resets state and rebuilds both lists.
 */
final class CaptureStoppedRunnable implements Runnable
{
    final CaptureStateListener listener;

    CaptureStoppedRunnable(CaptureStateListener paramListener)
    {
        this.listener = paramListener;
    }

    public final void run()
    {
        MainCallbacks localMainCallbacks = (MainCallbacks)this.listener.activity.e().a(ViewIds.content_frame);
        // The content frame may be empty, so the refresh is skipped then.
        if (localMainCallbacks != null)
            localMainCallbacks.refreshView();
        this.listener.activity.resetState();
        MainActivity.access$2700(this.listener.activity);
        this.listener.activity.projectorAdapter = MainActivity.access$500(this.listener.activity, this.listener.activity.presenter.foundDevices);
        this.listener.activity.projectorList.setAdapter(this.listener.activity.projectorAdapter);
        // The list is re-enabled so the user can pick a projector again.
        this.listener.activity.projectorList.setEnabled(true);
        this.listener.activity.items = this.listener.activity.loadItems();
        this.listener.activity.navAdapter = MainActivity.access$1600(this.listener.activity, this.listener.activity.items);
        this.listener.activity.navList.setAdapter(this.listener.activity.navAdapter);
    }
}
