package com.prinovik.android.vuemagic;

/**
 * Callback for navigation loading events.
 */
public interface NavigationListener {
	/** Called at the start. */
	void onBegin();
	/** Called with the current count. */
	void onStep(int totalFound);
	/** Called at the end. */
	void onEnd();
}
