/*
 * Runs when device finding ends: clears the owner's scanning flag, rebuilds the projector list
 * from the presenter's found devices and re-enables the list.
 */
package com.prinovik.android.vuemagic;

import android.util.Log;

final class FindingCompletedRunnable implements Runnable
{
    final DeviceListListener holder;

    FindingCompletedRunnable(DeviceListListener paramListener)
    {
        holder = paramListener;
    }

    public final void run ()
    {
        Log.d ("[VMagic]MainActivity", "onFindingCompleted()");
        holder.owner.scanning = false;
        // With no presenter the adapter is built from null, so the list is still reset and
        // re-enabled.
        if (holder.owner.presenter != null)
            holder.owner.projectorAdapter = holder.owner.buildProjectorAdapter(holder.owner.presenter.foundDevices);
        else
        	holder.owner.projectorAdapter = holder.owner.buildProjectorAdapter(null);
        holder.owner.projectorList.setAdapter(holder.owner.projectorAdapter);
        holder.owner.projectorList.setEnabled(true);
    }
}
