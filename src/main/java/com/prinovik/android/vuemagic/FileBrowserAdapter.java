/*
 * Lists folders and document files for a list view and keeps a stack of visited folders for moving
 * back up. showStorageRoots fills the list with storage locations, navigateTo opens a folder and
 * pushes it, and navigateUp pops back. Each change rebuilds entries and notifies the list. Files
 * are filtered by DocumentFileFilter, sorted by compare, and shown with an icon picked by
 * extension.
 */
package com.prinovik.android.vuemagic;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.NoSuchElementException;

class FileBrowserAdapter extends BaseAdapter implements Comparator
{
	final HostActivity host;
	/**
	 * Lowercase extensions the document filter accepts; a subclass may replace them.
	 */
	ArrayList extensions = new ArrayList(16);
	ArrayList entries = new ArrayList();
	/**
	 * Stack of visited entries, with the current folder on top. After resetToRoot its bottom entry
	 * is the titled root, whose null file makes navigateUp call showStorageRoots.
	 */
	ArrayDeque history = new ArrayDeque();
	/**
	 * Maps extension to drawable id. It covers more types than extensions does, and unmatched
	 * files get icon -1.
	 */
	HashMap iconsByExtension = new HashMap(16);
	private final FileFilter storageFilter = new StorageDirFilter(this);
	private final FileFilter documentFilter = new DocumentFileFilter(this);
	
	public FileBrowserAdapter(HostActivity activity)
	{
		super();

		host = activity;
		
		extensions.add("pdf");
		extensions.add("doc");
		extensions.add("docx");
		extensions.add("ppt");
		extensions.add("pptx");
		extensions.add("xls");
		extensions.add("xlsx");
		
		iconsByExtension.put("pdf", DrawableIds.ic_file_pdf);
		iconsByExtension.put("doc", DrawableIds.ic_file_word);
		iconsByExtension.put("docx", DrawableIds.ic_file_word);
		iconsByExtension.put("dot", DrawableIds.ic_file_word);
		iconsByExtension.put("dotx", DrawableIds.ic_file_word);
		iconsByExtension.put("ppt", DrawableIds.ic_file_powerpoint);
		iconsByExtension.put("pptx", DrawableIds.ic_file_powerpoint);
		iconsByExtension.put("pot", DrawableIds.ic_file_powerpoint);
		iconsByExtension.put("potx", DrawableIds.ic_file_powerpoint);
		iconsByExtension.put("xls", DrawableIds.ic_file_excel);
		iconsByExtension.put("xlsx", DrawableIds.ic_file_excel);
		iconsByExtension.put("xlt", DrawableIds.ic_file_excel);
		iconsByExtension.put("xltx", DrawableIds.ic_file_excel);
		iconsByExtension.put("csv", DrawableIds.ic_file_excel);
		iconsByExtension.put("txt", DrawableIds.ic_file_text);
		iconsByExtension.put("hwp", DrawableIds.ic_file_hwp);
	}

	private void populate(File dir)
	{
		// listFiles returns null for an unreadable or missing folder, in which case nothing is
		// added.
		File[] files = dir.listFiles(documentFilter);
		if (files != null)
		{
			Arrays.sort(files, this);
			int icon = -1;
			String ext;
			for (File f : files)
			{
				ext = getExtension(f.getName());
				icon = -1;
				if (iconsByExtension.containsKey(ext))
				{
					icon = (Integer)iconsByExtension.get(ext);
				}
				entries.add(new BrowserEntry("", f, icon));
			}
		}
	}
	
	/**
	 * Lowercases the name and returns the text after its last dot, e.g. Report.PDF gives pdf and
	 * .hidden gives hidden. A name with no dot, one ending in a dot, or a null or empty name gives
	 * an empty string.
	 */
	static String getExtension(String s)
	{
		String ext = "";
		if (s != null && s.length() != 0)
		{
			ext = s.toLowerCase(Locale.US);
			int i = ext.lastIndexOf(".") + 1;
			if (i > 0 && i < ext.length())
			{
				ext = ext.substring(i);
			}
			else
			{
				ext = "";
			}
		}
		return ext;
	}
	
	protected void resetToRoot()
	{
		history.clear();
		history.push(new BrowserEntry(host.mainActivity.getResources().getString(ResourceIds.documents_title)));
	}
	
	public final void navigateTo(BrowserEntry e)
	{
		entries.clear();
		// The back row's title is read from the top of history before e is pushed, so it names the
		// folder being left.
		String title = String.format(host.getString(ResourceIds.up_to_parent), ((BrowserEntry)history.peek()).getDisplayName());
		entries.add(new BrowserEntry(title, "", DrawableIds.document_list_back));
		history.push(e);
		populate(e.file);
		notifyDataSetChanged();
	}
	
	public final void showStorageRoots()
	{
		resetToRoot();
		entries.clear();
		entries.add(new BrowserEntry(host.getString(ResourceIds.storage_device), 
				Environment.getExternalStoragePublicDirectory(""), DrawableIds.ic_storage));
		// Besides built-in storage, the direct subfolders of /mnt and /Removable that pass
		// StorageDirFilter are listed, with a USB icon when the name contains usb.
		File[] arf = new File[1 + 1];
		arf[0] = new File("/mnt");
		arf[1] = new File("/Removable");
		
		for (File f1 : arf)
		{
			File[] files = f1.listFiles(storageFilter);
			if (files != null)
			{
				for (File f2 : files)
				{
					if (f2.getName().contains("usb"))
					{
						entries.add(new BrowserEntry("", f2, DrawableIds.ic_usb_storage));
					}
					else
					{
						entries.add(new BrowserEntry("", f2, DrawableIds.ic_sd_storage));
					}
				}
			}
		}
		// Only the built-in storage was found: list its contents directly
		if (entries.size() == 1)
		{
			File f = ((BrowserEntry)entries.get(0)).file;
			entries.clear();
			populate(f);
		}
		notifyDataSetChanged();
	}
	
	public final BrowserEntry peekCurrent()
	{
		return (BrowserEntry)history.peek();
	}
	
	/**
	 * Folders sort before files, then names compare ignoring case, e.g. folder zeta before file
	 * Alpha.pdf, and a.pdf before B.pdf.
	 */
	public int compare(Object lhs, Object rhs)
	{
		File f1 = (File)lhs;
		File f2 = (File)rhs;
		int r = 0;
		if (f1.isDirectory() && !f2.isDirectory())
		{
			r = -1;
		}
		else if (!f1.isDirectory() && f2.isDirectory())
		{
			r = 1;
		}
		else
		{
			r = f1.getName().compareToIgnoreCase(f2.getName());
		}
		return r;
	}
	
	/**
	 * Pops the current folder and then its parent, then re-enters the parent, which navigateTo
	 * pushes back. With fewer than two entries the empty pop throws and false is returned; any
	 * entry already popped stays removed.
	 */
	public final boolean navigateUp()
	{
		boolean result = false;
		BrowserEntry e = null;
		try
		{
			history.pop();
			e = (BrowserEntry)history.pop();
			if (e == null)
			{
				return false;
			}
		}
		catch (NoSuchElementException ex)
		{
			return result;
		}
		if (e.file == null)
		{
			showStorageRoots();
		}
		else
		{
			navigateTo(e);
		}
		return true;
	}
	
	public int getCount()
	{
		return entries.size();
	}
	
	public Object getItem(int position)
	{
		return entries.get(position);
	}
	
	public long getItemId(int position)
	{
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			view = inflater.inflate(
					android.R.layout.simple_list_item_1, parent, false);
		}
		BrowserEntry entry = (BrowserEntry)getItem(position);
		TextView textView = (TextView)view.findViewById(android.R.id.text1);
		textView.setText(entry.getDisplayName());
		
		// An icon of -1 clears the drawable, so a recycled row does not keep an earlier icon.
		if (entry.iconId >= 0)
		{
			Drawable icon = parent.getContext().getResources().getDrawable((int)entry.iconId);
			
			textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		}
		else
		{
			textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		
		return view;
	}
}
