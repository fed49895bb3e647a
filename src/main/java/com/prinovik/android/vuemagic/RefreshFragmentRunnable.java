/*
 * Posted refresh that redraws the logo of the content fragment, but only when that fragment is a
 * MainFragment. Other fragments and an empty frame are left untouched.
 */
package com.prinovik.android.vuemagic;

import android.support.v4.app.Fragment;

final class RefreshFragmentRunnable implements Runnable
{
    final MainActivity activity;

    RefreshFragmentRunnable(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void run()
    {
        Fragment localFragment = this.activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        if ((localFragment != null) && ((localFragment instanceof MainFragment)))
            ((MainFragment)localFragment).refreshLogo();
    }
}
