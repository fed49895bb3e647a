package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class FileDialogDismissListener implements DialogInterface.OnClickListener
{
	final FileNavigationFragment host;
	
	FileDialogDismissListener(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	/**
	 * Drops the progress dialog; a pending load is cancelled and forgotten.
	 */
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		host.progressDialog = null;
		if (host.loadTask != null)
		{
			host.loadTask.cancel(true);
			host.loadTask = null;
		}
	}
}
