package com.prinovik.android.vuemagic.pwremote;

/**
 * A Thread to poll the presenter session of {@link ProjectorSettingActivity} 
 */
final class ProjectorPollThread extends Thread {
	
	final ProjectorSettingActivity activity;
	
	ProjectorPollThread(ProjectorSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		// A single poll per thread start; does nothing when there is no presenter.
		if (activity.presenter != null) {
			activity.presenter.sendFrame();
		}
	}

}
