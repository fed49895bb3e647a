/*
 * When its dialog is cancelled, closes the document through the fragment's host, if the fragment
 * has one.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class FileCancelListener implements DialogInterface.OnCancelListener
{
	final FileNavigationFragment host;
	
	FileCancelListener(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final void onCancel(DialogInterface dialog)
	{
		if (host.host != null)
		{
			host.host.closeDocument();
		}
	}
}
