/*
 * ActionBarDrawerToggle for the activity's drawer. Opening the drawer pauses the content fragment
 * through MainCallbacks.onPauseView unless DeviceInfo.hasIceCreamSandwich() is true, and closing
 * it does nothing.
 */
package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

final class DrawerToggleCallback extends ActionBarDrawerToggle
{
    final MainActivity activity;

    /**
     * The first activity is kept for fragment lookups, while the second activity, the drawer
     * layout and the three ints go straight to the ActionBarDrawerToggle constructor.
     */
    DrawerToggleCallback(MainActivity paramActivity, Activity paramActivity1, DrawerLayout paramDrawerLayout, int paramInt1, int paramInt2, int paramInt3)
    {
        super(paramActivity1, paramDrawerLayout, paramInt1, paramInt2, paramInt3);
        this.activity = paramActivity;
    }

    public final void onDrawerOpened(View drawerView)
    {
        // Skipped when DeviceInfo.hasIceCreamSandwich() is true; otherwise assumes the content
        // frame holds a MainCallbacks fragment.
        if (!DeviceInfo.hasIceCreamSandwich())
            ((MainCallbacks)this.activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame)).onPauseView();
    }

    public final void onDrawerClosed(View drawerView)
    {
    }
}
