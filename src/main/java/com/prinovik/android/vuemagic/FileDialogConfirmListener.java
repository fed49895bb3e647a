/*
 * On a dialog button click, leaves annotation mode and captures the screen. It then replaces the
 * fragment's current dialog with a new slideshow dialog and shows it.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class FileDialogConfirmListener implements DialogInterface.OnClickListener
{
	final FileNavigationFragment host;
	
	FileDialogConfirmListener(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		host.exitAnnotation();
		host.captureScreen(true);
		host.dialog = host.createSlideshowDialog(host.host);
		host.dialog.show();
	}
}
