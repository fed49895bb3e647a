/*
 * Accepts folders that look like extra storage: visible, readable, searchable and not empty. The
 * name must contain sd, card or usb in any case, but must not be exactly sdcard.
 */
package com.prinovik.android.vuemagic;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

final class StorageDirFilter implements FileFilter
{
	final FileBrowserAdapter browser;
	
	StorageDirFilter(FileBrowserAdapter _browser)
	{
		browser = _browser;
	}
	
	public final boolean accept(File f)
	{
		boolean result = false;
		if (!f.isHidden() && f.isDirectory() && f.canRead() && f.canExecute())
		{
			String name = f.getName().toLowerCase(Locale.US);
			// list() can return null even after the checks above; such a directory is not accepted.
			String[] entries = f.list();
			if (entries != null && entries.length > 0)
			{
				if (!name.equals("sdcard"))
				{
					// For example, extSdCard passes, while sdcard and an empty usb0 do not.
					if (name.contains("sd") || name.contains("card") || name.contains("usb"))
					{
						result = true;
					}
				}
			}
		}
		return result;
	}
}
