/*
 * Session listener for the pwlink link. A frame-buffer status change refreshes the content
 * fragment and posts its new resolution to the handler. A session list update rebuilds the
 * projector list when any session reports status 4, and messages are ignored.
 */
package com.prinovik.android.vuemagic;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.prinovik.android.pwlink.SessionInfo;
import com.prinovik.android.pwlink.SessionListener;

import java.util.Iterator;
import java.util.Vector;

final class FrameBufferListener implements SessionListener
{
    final MainActivity activity;

    FrameBufferListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void onStatusChanged(int width, int height, int format)
    {
        Log.d("[VMagic]MainActivity", "onFrameBufferChanged():" + width + ":" + height + "x" + format);
        if (this.activity.presenter != null)
        {
            // onRefreshView is called directly on the calling thread, while the resolution update
            // is posted. The runnable gets the fragment found at this moment, which may be null.
            Fragment localFragment = this.activity.findContentFragment();
            if ((localFragment != null) && (this.activity.presenter != null))
                ((MainCallbacks)localFragment).onRefreshView();
            this.activity.handler.post(new FrameBufferChangedRunnable(this, localFragment, width, height, format));
        }
    }

    public final void onMessage(int paramInt1, int paramInt2, String paramString, int paramInt3)
    {
    }

    public final void onSessionsUpdated(Vector paramVector)
    {
        Iterator localIterator = paramVector.iterator();
        boolean bool = false;
        while (localIterator.hasNext())
        {
            SessionInfo localSessionInfo = (SessionInfo)localIterator.next();
            // The whole vector is scanned; one session with status 4 is enough, and an empty
            // vector posts nothing.
            if (localSessionInfo.status == 4)
                bool = true;
        }
        // If the activity has no handler yet, the update is dropped.
        if ((bool) && (this.activity.handler != null))
            this.activity.handler.post(new SessionUpdateRunnable(this));
    }
}
