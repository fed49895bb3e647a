/*
 * Accepts visible folders and visible files whose extension is in the browser's extensions list;
 * hidden entries are always rejected.
 */
package com.prinovik.android.vuemagic;

import java.io.File;
import java.io.FileFilter;

final class DocumentFileFilter implements FileFilter
{
	final FileBrowserAdapter browser;
	
	DocumentFileFilter(FileBrowserAdapter _browser)
	{
		browser = _browser;
	}
	
	public final boolean accept(File pathname)
	{
		 boolean result = false;
		 if (pathname.isHidden())
		 {
			 result = false;
		 }
		 else if (!pathname.isDirectory())
		 {
			 String ext = FileBrowserAdapter.getExtension(pathname.getName());
			 // getExtension lowercases the name, so list entries must be lowercase to match.
			 for (Object ext2 : browser.extensions)
			 {
				 if (ext.equals(ext2))
				 {
					 result = true;
					 break;
				 }
			 }
		 }
		 else
		 {
			 result = true;
		 }
		 return result;
	}
}
