/*
 * Translates remote connection events into actions on the settings activity. Disconnection,
 * successful connection and entry changes are posted to the activity's handler as small runnables.
 * Connection-state codes decide between rebinding, showing a login dialog, or finishing the
 * activity with result -100.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.util.Log;

import com.prinovik.android.pwremote.RemoteEntry;
import com.prinovik.android.pwremote.RemoteEventListener;
import com.prinovik.android.vuemagic.ViewIds;

/**
 * A listener for pwRemote events. <br/>
 */
final class ProjectorConnectionListener implements RemoteEventListener {

	private static final String TAG = "[VMagic]ProjectorSettingActivity";
	
	final ProjectorSettingActivity activity;
	
	ProjectorConnectionListener(ProjectorSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onUpdate() {
		activity.handler.post(new DisconnectedDialogRunnable(this));
	}

	@Override
	public final void onIndexChanged(int index) {
		
		// Index 1 refreshes the table at once and posts bindRemote to run later on the handler.
		if (index == 1) {
			activity.refreshTable();
			
			activity.handler.post(new ConnectedRunnable(this));
			
		} else if (index == -301 || index == -300 || index == -302) {

			// The code is saved so that a later -400 or -399 can reopen the login dialog with the
			// same auth type.
			activity.connectState = index;
			if (activity.dialog != null) {
				activity.dialog.dismiss();
			}
			// Requires targetProjector to be non-null.
			activity.dialog = activity.createLoginDialog(activity.targetProjector.getIp(), activity.connectState);
			activity.dialog.show();
			
		} else if (index == -400 || index == -399) {

			if (activity.dialog != null) {
				activity.dialog.dismiss();
			}
			activity.dialog = activity.createLoginDialog(activity.targetProjector.getIp(), activity.connectState);
			activity.dialog.show();
		
		} else {
			
			Log.e(TAG, "Failed to connect to remote projector via pwRemote.");
			
			// return result
			activity.setResult(-100);
			activity.finish();
		}
	}

	@Override
	public final void onEntryChanged(int id, RemoteEntry entry) {

		ProjectorSettingFragment frag = (ProjectorSettingFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
		if (null != frag) {
			// The fragment may replace the entry, or return null to stop the update; with no
			// fragment the entry is posted unchanged.
			entry = frag.updateEntryValue(id, entry);
		}
		
		if (null != entry) {
			activity.handler.post(new EntryUpdateRunnable(this, entry));
		}
	}

	@Override
	public final void onToggled(int id, boolean toggle) {

		RemoteEntry e = null;
		ProjectorSettingFragment frag = (ProjectorSettingFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
		if (null != frag) {
			e = frag.setEntryEnabled(id, toggle);
		}
		
		if (null != e) {
			activity.handler.post(new SessionUpdateRunnable(this, e));
		}
	}
	
}
