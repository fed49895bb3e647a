/*
 * Reads the text typed into the dialog's password field and asks the fragment to open the document
 * with it; the dialog must contain that field.
 */
package com.prinovik.android.vuemagic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

final class PasswordDialogListener implements DialogInterface.OnClickListener
{
	final FileNavigationFragment host;
	
	PasswordDialogListener(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		String password = ((EditText)((AlertDialog)dialog).findViewById(ViewIds.editTextPassword))
				.getText().toString();
		host.openDocument(password);
	}
}
