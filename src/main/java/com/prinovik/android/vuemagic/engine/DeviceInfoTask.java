/*
 * Defers connectLastProjector onto the manager's handler for the one device a single find
 * returned; the saved password is used only if that device is the stored projector.
 */
package com.prinovik.android.vuemagic.engine;

import com.prinovik.android.pwlink.NDInfo;

final class DeviceInfoTask implements Runnable {
    private final NDInfo info;
    final FindingListener listener;

    DeviceInfoTask(FindingListener listener, NDInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        listener.manager.connectLastProjector(info);
    }
}
