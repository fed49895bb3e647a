package com.prinovik.android.vuemagic.pwremote;

import android.content.DialogInterface;
import android.util.Log;

final class LoginCancelClickListener implements DialogInterface.OnClickListener {

	private static final String TAG = "[VMagic]ProjectorSettingActivity";
	
	final ProjectorSettingActivity activity;
 	
	LoginCancelClickListener(ProjectorSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// If we cancel the login process, finish the activity which returns failure.
		Log.e(TAG, "Login failed by canceling.");
		
		// return result
		activity.setResult(-101);
		activity.finish();
	}
}
