/*
 * On a dialog button click, closes the document through the fragment's host; nothing happens if
 * the fragment has no host.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class FileDismissListener implements DialogInterface.OnClickListener
{
	final FileNavigationFragment host;
	
	FileDismissListener(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		if (host.host != null)
		{
			host.host.closeDocument();
		}
	}
}
