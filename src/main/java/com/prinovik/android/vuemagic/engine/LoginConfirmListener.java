/*
 * OK handler of the login dialog: reads the code and password fields and passes the chosen text,
 * with the stored region, to the current state's onLogin.
 */
package com.prinovik.android.vuemagic.engine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.prinovik.android.vuemagic.ViewIds;

final class LoginConfirmListener implements android.content.DialogInterface.OnClickListener {
	final ProjectorSession owner;
	private final ProjectorSession session;
	private final int region;
	
	LoginConfirmListener(ProjectorSession owner, ProjectorSession session, int region) {
		this.owner = owner;
		this.session = session;
		this.region = region;
	}
	
	@Override
	public final void onClick(DialogInterface di, int which) {
		AlertDialog dialog = (AlertDialog)di;
		EditText editCode = (EditText)dialog.findViewById(ViewIds.editTextLoginCode);
		EditText editPassword = (EditText)dialog.findViewById(ViewIds.editTextPassword);
		String point = editCode.getText().toString();
		String password = editPassword.getText().toString();
		// A nonempty login code wins over the password field; for example code "1234" with
		// password "x" sends "1234", while an empty code sends "x".
		if (point.length() > 0) {
			password = point;
		}
		
		this.owner.state.onLogin(this.session, this.region, password);
	}

}
