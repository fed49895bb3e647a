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
	 * Resets annotation; a pending load is cancelled and the annotation state is refreshed.
	 */
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		host.resetAnnotation();
		if (host.loadTask != null)
		{
			host.loadTask.cancel(true);
			host.refreshAnnotationState();
		}
	}
}
