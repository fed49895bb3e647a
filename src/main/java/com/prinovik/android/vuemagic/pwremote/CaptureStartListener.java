/*
 * Passes connection events to the settings activity: a disconnect calls tryAutoLogin, which goes
 * on only while the presenter is capturing and the activity is resumed, and a connect is ignored.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.util.Log;

import com.prinovik.android.pwlink.ConnectionListener;

final class CaptureStartListener implements ConnectionListener {
    final ProjectorSettingActivity activity;

    CaptureStartListener(ProjectorSettingActivity owner) {
        activity = owner;
    }

    @Override
    public final void onDisconnected() {
        Log.d("[VMagic]ProjectorSettingActivity", "onCaptureStarted");
        // Try to connect to the host
        activity.tryAutoLogin();
    }

    @Override
    public final void onConnected() {}
}
