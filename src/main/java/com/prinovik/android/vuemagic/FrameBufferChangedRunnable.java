/*
 * Carries a frame width, height and format from FrameBufferListener onto the activity's handler
 * and passes them to the content fragment's setupProjectorResolution.
 */
package com.prinovik.android.vuemagic;

import android.support.v4.app.Fragment;

final class FrameBufferChangedRunnable implements Runnable
{
    final FrameBufferListener listener;
    private final Fragment fragment;
    private final int frameWidth;
    private final int frameHeight;
    private final int frameFormat;

    FrameBufferChangedRunnable(FrameBufferListener paramListener, Fragment paramFragment, int paramInt1, int paramInt2, int paramInt3)
    {
        this.listener = paramListener;
        this.fragment = paramFragment;
        this.frameWidth = paramInt1;
        this.frameHeight = paramInt2;
        this.frameFormat = paramInt3;
    }

    public final void run()
    {
        // The presenter is checked when the runnable runs, not when it was posted; a non-null
        // fragment must implement MainCallbacks.
        if ((this.fragment != null) && (this.listener.activity.presenter != null))
            ((MainCallbacks)this.fragment).setupProjectorResolution(this.frameWidth, this.frameHeight, this.frameFormat);
    }
}
