/*
 * Reads the login code and password from the login dialog's fields and reconnects the activity's
 * remote to the stored address. It chooses which credentials to send from the auth type captured
 * when the dialog was created.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.prinovik.android.vuemagic.ViewIds;

final class LoginDialogClickListener implements DialogInterface.OnClickListener {

	final ProjectorSettingActivity activity;
	private final int authType;
	private final String address;
	
	LoginDialogClickListener(ProjectorSettingActivity activity, int authType, String address) {
		this.activity = activity; 
		this.authType = authType;
		this.address = address;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Get values of login code and password from dialog layout
		AlertDialog d = (AlertDialog) dialog;
		
		EditText user = (EditText) d.findViewById(ViewIds.editTextLoginCode);
		String userStr = user.getText().toString();
		EditText password = (EditText) d.findViewById(ViewIds.editTextPassword);
		String passwordStr = password.getText().toString();
		
		// Type -301 sends only the login code, -302 sends the code with admin and the password,
		// and any other type, such as -300, sends admin and the password without a code.
		if (authType == -301) {
			activity.remote.connect(address, userStr, "", "", activity.appName, activity.locale);
			
		} else if (authType == -302) {
			activity.remote.connect(address, userStr, "admin", passwordStr, activity.appName, activity.locale);
			
		} else {
			activity.remote.connect(address, "", "admin", passwordStr, activity.appName, activity.locale);
		}
	}
	

}
