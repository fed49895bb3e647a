package com.prinovik.android.vuemagic.pwremote;

/**
 * A Runnable run on the UI thread after we successfully connect.
 */
final class ConnectedRunnable implements Runnable {
	
	final ProjectorConnectionListener owner;
	
	ConnectedRunnable(ProjectorConnectionListener owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		// Runs on the handler posted by the connection listener.
		owner.activity.bindRemote();
	}

}
