/*
 * Forwards a tap on a list row to the activity's selectItem with the row position; the view and
 * the row id are not used.
 */
package com.prinovik.android.vuemagic;

import android.view.View;
import android.widget.AdapterView;

final class DeviceItemClickListener implements AdapterView.OnItemClickListener
{
    final MainActivity activity;

    DeviceItemClickListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }


    public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        this.activity.selectItem(paramInt);
    }
}
