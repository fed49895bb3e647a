package com.prinovik.android.vuemagic.pwremote;

/**
 * A simple task to be run by {@link TaskQueue}.
 */
interface Task {
	
	/**
	 * Called on the worker thread, not the UI thread.
	 */
	public void execute();

}
