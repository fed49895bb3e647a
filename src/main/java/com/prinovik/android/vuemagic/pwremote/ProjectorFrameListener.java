/*
 * Reacts only to status changes of the presenter session; session lists and messages are ignored.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.util.Log;

import com.prinovik.android.pwlink.SessionListener;

import java.util.Vector;

/**
 * A listener for the presenter session. <br/>
 * When the frame buffer changes, {@link ProjectorSettingActivity#tryAutoLogin()} is scheduled.
 */
final class ProjectorFrameListener implements SessionListener {

	private static final String TAG = "[VMagic]ProjectorSettingActivity";

	final ProjectorSettingActivity activity;
	
	ProjectorFrameListener(ProjectorSettingActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onSessionsUpdated(@SuppressWarnings("rawtypes") Vector sessions) {

	}

	@Override
	public final void onStatusChanged(int target, int index, int which) {

		Log.d(TAG, "onFrameBufferChanged");
		if (activity.presenter != null) {
			// Scheduled 100 ms later on the handler, and only while the activity still has a
			// presenter; each status change posts its own runnable.
			activity.handler.postDelayed(new RefreshRunnable(this), 100L);
		}
	}

	@Override
	public final void onMessage(int target, int id, String message, int code) {
		
	}

}
