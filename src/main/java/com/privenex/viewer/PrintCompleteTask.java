/*
 * Runnable posted after printing finishes; it passes the host's pageBitmap to the listener, then
 * clears it.
 */
package com.privenex.viewer;

final class PrintCompleteTask implements Runnable {
    final ViewerCallbacks callbacks;

    PrintCompleteTask(ViewerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        callbacks.host.listener.onBitmapReady(callbacks.host.pageBitmap);
        // Cleared so that the next bitmap request allocates a fresh one.
        callbacks.host.pageBitmap = null;
    }
}
