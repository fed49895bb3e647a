/*
 * Passes a tapped row's position to the activity's selectProjector; the view and the row id are
 * ignored.
 */
package com.prinovik.android.vuemagic;

import android.view.View;
import android.widget.AdapterView;

final class WifiItemClickListener implements AdapterView.OnItemClickListener
{
    final MainActivity activity;

    WifiItemClickListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }


    public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        this.activity.selectProjector(paramInt);
    }
}
