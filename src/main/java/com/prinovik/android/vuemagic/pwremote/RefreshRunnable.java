package com.prinovik.android.vuemagic.pwremote;

/**
 * Runs {@link ProjectorSettingActivity#tryAutoLogin()} after the frame buffer has changed.
 */
final class RefreshRunnable implements Runnable {
	
	final ProjectorFrameListener owner;
	
	RefreshRunnable(ProjectorFrameListener owner) {
		this.owner = owner;
	}
	@Override
	public final void run() {
		// Reads the activity through the listener that created this runnable.
		owner.activity.tryAutoLogin();
	}

}
