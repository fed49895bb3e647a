package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.support.v4.app.a;
import android.support.v4.widget.DrawerLayout;

import com.prinovik.android.vuemagic.util.DeviceInfo;

/**
 * Drawer toggle; pauses the main view when the drawer state changes.
 */
final class DrawerToggleCallback extends a
{
    final MainActivity activity;

    DrawerToggleCallback(MainActivity paramActivity, Activity paramActivity1, DrawerLayout paramDrawerLayout, int paramInt1, int paramInt2, int paramInt3)
    {
        super(paramActivity1, paramDrawerLayout, paramInt1, paramInt2, paramInt3);
        this.activity = paramActivity;
    }

    public final void c()
    {
        // Skipped when DeviceInfo.c() is true; otherwise assumes the content frame holds a
        // MainCallbacks fragment.
        if (!DeviceInfo.c())
            ((MainCallbacks)this.activity.e().a(ViewIds.content_frame)).onPauseView();
    }

    public final void d()
    {
    }
}
