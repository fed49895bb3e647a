/*
 * Sends queued keystone values to the projector through the view's remote, and writes only the
 * axes that changed.
 */
package com.prinovik.android.vuemagic.pwremote;

/**
 * Background task that tries to send a keystone setting without blocking UI
 * 
 */
final class KeystoneUpdateTask implements Task {
    private int vValue, hValue;
    final ProjectorDisplayImageView view;

    KeystoneUpdateTask(ProjectorDisplayImageView view, int v, int h) {
        this.view = view;
        vValue = v;
        hValue = h;
    }

    @Override
    public final void execute() {
        if (view.remote != null) {
            // Integer.MIN_VALUE marks an axis that queueKeystoneChange found unchanged, so that
            // axis is skipped.
            if (Integer.MIN_VALUE != vValue)
                view.remote.setIntValue(view.vKeystone.parameter, vValue);
            if (Integer.MIN_VALUE != hValue)
                view.remote.setIntValue(view.hKeystone.parameter, hValue);
        }
    }
}
