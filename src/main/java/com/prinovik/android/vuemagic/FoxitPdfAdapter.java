/*
 * Opens a PDF from a selected URI and exposes its pages as adapter items with thumbnails and
 * full-size renders. canGoUp starts the native rendering library, and canGoDown closes the
 * document and tears the library down, so the two bracket a loading session. resolveIndex takes a
 * password, copies content URIs to a local file or opens file URIs directly, adds one entry per
 * page and builds the PdfThumbnailLoader that getView and createItemView depend on.
 */
package com.prinovik.android.vuemagic;

import FoxitEMBSDK.EMBJavaSupport;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellatra.a.b;
import com.bellatra.render.PdfPageRenderer;
import com.bellatra.exception.errorException;
import com.bellatra.exception.fileAccessException;
import com.bellatra.exception.formatException;
import com.bellatra.exception.invalidLicenseException;
import com.bellatra.exception.memoryException;
import com.bellatra.exception.parameterException;
import com.bellatra.exception.passwordException;

import com.prinovik.android.vuemagic.util.PdfThumbnailLoader;
import com.prinovik.android.vuemagic.util.ProgressFragment;
import com.prinovik.android.vuemagic.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FoxitPdfAdapter extends NavigableAdapter
{
	private PdfThumbnailLoader thumbLoader;
	private PdfPageRenderer document;
	private b library = null;
	
	public FoxitPdfAdapter(Activity act, Bundle state, ImageView statusIcon)
	{
		super(act, state, statusIcon);
	}
	
	/**
	 * Copies a content URI into the shared filenavi directory under its display name, then opens
	 * the copy. It returns -1 for null inputs or unexpected errors, -2 for an unusable name or a
	 * stream that cannot be opened, and -3 for a read or write error; otherwise it returns
	 * loadPdfFile's status.
	 */
	private int copyAndLoadUri(Context context, Uri uri, String pw)
	{
		int result = -1;
		
		if(context == null || context.getContentResolver() == null || uri == null || pw == null)
			return result;
	
		Log.d("[VMagic]FoxitPdfAdapter", "Load PDF content:" + uri.getPath());
		
		String displayName = "";
		Cursor mC1 = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null);
		if (null != mC1) 
		{
			if (mC1.moveToFirst()) 
			{
				int idx = mC1.getColumnIndex(OpenableColumns.DISPLAY_NAME);
				if (!mC1.isNull(idx)) 				
					displayName = mC1.getString(idx);
			}
			mC1.close();
		}
		
		Uri localUri = null;
		
		// getName drops any directory part, and the check below refuses empty, . and .., so the
		// copy is a plain file inside the shared directory.
		displayName = new File(displayName).getName();
		
		if(displayName.length() > 0 && !displayName.equals(".") && !displayName.equals(".."))
		{
			File sharedDir = FileUtils.getDirectory(context, "filenavi");
			if(!sharedDir.exists())
				sharedDir.mkdirs();
			File localPdfFile = new File(sharedDir, displayName);
			
			// -3 is preset because the IOException handler leaves it unchanged;
			// FileNotFoundException is a subclass, so it must be caught first to report -2.
			result = -3;
			
			InputStream is = null;
			BufferedOutputStream bos = null;	
			int read = 0;
			byte bytes[] = new byte[1024];	
			try 
			{
				is = new BufferedInputStream(context.getContentResolver().openInputStream(uri));		
				bos = new BufferedOutputStream(new FileOutputStream(localPdfFile));		
				
				read = is.read(bytes);
				while(read != -1)
				{		
					bos.write(bytes, 0, read);		
					read = is.read(bytes);	
				}
			    bos.flush();		
			    is.close();		
			    bos.close();
			    		    				
				localUri = Uri.fromFile(localPdfFile);
						
				result = 0;
			} 
			catch (FileNotFoundException e) 
			{		
				result = -2;
			} 
			catch (IOException e) 
			{ 		
			} 
			catch (Exception e)
			{
				Log.e("[VMagic]FoxitPdfAdapter", e.toString());
				result = -1;
			} 
		}
		else
		{
			result = -2;
		}
		
		// localUri is set only after a complete copy, so any failure skips loading and returns the
		// copy status.
		if(localUri != null)
			result = loadPdfFile(localUri, pw);
		
		return result;
	}
	
	/**
	 * Opens the file with the password and maps the renderer's exceptions to status codes: -4 for
	 * a wrong password, -3 for file access, -1 for other failures, and -2 when the file does not
	 * exist.
	 */
	private int loadPdfFile(Uri uri, String pw)
	{
		int result = 0;
		
		File f = new File(uri.getPath());
		if(!f.exists())
		{
			result = -2;
		}
		else
		{
			Log.d("[VMagic]FoxitPdfAdapter", "Load PDF file:" + f.getPath());
			
			document = new PdfPageRenderer();
			try
			{
				document.open(f.getPath(), pw);
			} 
			catch (passwordException e) 
			{
				Log.e("[VMagic]FoxitPdfAdapter", "Password is wrong.");
				result = -4;
			} 
			catch (memoryException e) 
			{
				Log.e("[VMagic]FoxitPdfAdapter", "Memory is run out.");
				result = -1;
			} 
			catch (parameterException e) 
			{
				Log.e("[VMagic]FoxitPdfAdapter", "Parameter is not correct.");
				result = -1;
			} 
			catch (invalidLicenseException e)
			{
				Log.e("[VMagic]FoxitPdfAdapter", "License is invalid.");
				result = -1;
			} 
			catch (fileAccessException e)
			{
				result = -3;
			} 
			catch (formatException e) 
			{		
				result = -1;
			} 
			catch (errorException e) 
			{ 
				result = -1;
			} 

			if(result == 0)
			{					
				int size = document.getPageCount();
				Log.d("[VMagic]FoxitPdfAdapter", "Page number of PDF:" + size);
				
				// Each page becomes an entry whose itemId is the zero-based page number, sharing
				// the file's path and name; a 12-page file yields items 0 to 11, and the index
				// format is sized for 12.
				for(int i=0;i<size;i++)
				{
					items.add(new FileEntry(i, f.getPath(), f.getName()));
				}
				
				updateIndexFormat(items.size());
				
				// A document with no pages counts as a failure.
				if(items.size()  > 0)
					result = 0;
				else
					result = -1;
			}
		}
		
		return result;
	}
	
	@Override
	public final View createItemView(int position, View convertView, int sizeHint) 
	{
		FileEntry entry = (FileEntry) getItem(position);
		ImageView iv = null;
		
		// Only a supplied view is filled, and null is returned otherwise; a kind-0 entry carrying
		// sizeHint and the position is loaded into it.
		if(convertView != null)
		{
			iv = (ImageView) convertView;
			entry = new FileEntry(entry.itemId, entry.path, 0, sizeHint, position);
			
			thumbLoader.loadImage(entry, iv, sizeHint);
		}
		
		return iv;
	}
	
	@Override
	public final void handleItemClick(View view) 
	{
		if(view != null)
		{
			PdfThumbnailLoader.cancelLoad((ImageView) view);
		}
	}
	
	@Override
	public final boolean canGoUp()
	{		
		Log.d("[VMagic]FoxitPdfAdapter", "initLoader()");
		
		boolean result = false;
		
		try 
		{
			long heapSize = Runtime.getRuntime().maxMemory();
			
			// Library memory is a fifth of the maximum heap, with a floor of 8 MiB. For example, a
			// 64 MiB heap gives 13421773 bytes, and a 32 MiB heap would give about 6.7 MiB, which
			// is raised to 8 MiB.
			int libmemsize = Math.round(heapSize * 0.2f);
			if(libmemsize < 8 * 1024 * 1024)
				libmemsize = 8 * 1024 * 1024;
			
			byte[] obfuscatedKey = Base64.decode("AgEABAJzcAh5AwwEAwcOcnJ1cAB8C3J/AHYGA3ADcHMFDX10AARzcA==", Base64.DEFAULT);
			byte[] xorKey = Base64.decode("NDZFMzE1NDk4QjlFNQ==", Base64.DEFAULT);
			
			// Each byte of the first decoded array is XORed with the second array's bytes in turn,
			// wrapping back to its start, to produce the string passed to FSUnlock.
			int j = 0;
			for(int i=0;i<obfuscatedKey.length;i++)
			{
				obfuscatedKey[i] ^= xorKey[j++];
				if(j >= xorKey.length)
					j = 0;
			}
		
			String sn1 = "FOXIT_SDK_SERIAL";
			String sn2 = new String(obfuscatedKey, 0, obfuscatedKey.length);
			
			// library only marks that set-up ran, so canGoDown knows to destroy the library and
			// its fixed memory.
			library = new b();
			// Fixed memory is reserved before the library initialises and is unlocked; after that,
			// the extra decoders, CJK character maps and a system fallback font are loaded.
			EMBJavaSupport.FSMemInitFixedMemory(libmemsize);
			EMBJavaSupport.FSInitLibrary(0);
			EMBJavaSupport.FSUnlock(sn1, sn2);
			
			EMBJavaSupport.FSLoadJbig2Decoder();
			EMBJavaSupport.FSLoadJpeg2000Decoder();
			EMBJavaSupport.FSFontLoadGBCMap();
			EMBJavaSupport.FSFontLoadGBExtCMap();
			EMBJavaSupport.FSFontLoadCNSCMap();
			EMBJavaSupport.FSFontLoadKoreaCMap();
			EMBJavaSupport.FSFontLoadJapanCMap();
			EMBJavaSupport.FSFontLoadJapanExtCMap();
			EMBJavaSupport.FSSetFileFontmap("/system/fonts/DroidSansFallback.ttf");
			
			result = true;
		} 
		catch(Exception ex) 
		{
			// Any exception during set-up is logged and reported as false.
			Log.e("[VMagic]FoxitPdfAdapter", ex.toString());
			result = false;
		}
		
		return result;
	}
	
	@Override
	public final boolean canGoDown()
	{
		Log.d("[VMagic]FoxitPdfAdapter", "destroyLoader()");
		// The document is closed before the library is destroyed, and the null checks make a
		// second call do nothing.
		if(document != null)
		{
			document.close();
			document = null;
		}
		if(library != null)
		{
			EMBJavaSupport.FSDestroyLibrary();
			EMBJavaSupport.FSMemDestroyMemory();
			library = null;
		}
		
		Log.d("[VMagic]FoxitPdfAdapter", "destroyLoader() - done");
		
		return true;
	}
	
	@Override
	public final int resolveIndex(String fileName)
	{
		// fileName carries the password here; any URI scheme other than content or file leaves the
		// result at -5.
		Uri selectedUri = (Uri) state.getParcelable("arg_uri");
		
		int result = -5;
			
		if(selectedUri.getScheme().equals(ContentResolver.SCHEME_CONTENT))
		{
			// copy content to local 
			result = copyAndLoadUri(activity, selectedUri, fileName);
		}
		else if(selectedUri.getScheme().equals(ContentResolver.SCHEME_FILE))
		{
			result = loadPdfFile(selectedUri, fileName);
		}
		
		if(result == 0)
		{
			// Pages are listed from the start, so the anchor is the first page.
			anchorIndex = 0; 
			
			ProgressFragment progressFragment = new ProgressFragment(activity);
			progressFragment.setMemCacheSizePercent(0.2f);
			
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			thumbLoader = new PdfThumbnailLoader(activity, document, dm.widthPixels, dm.heightPixels);
			thumbLoader.setLoadingImage(DrawableIds.picture_loading);
			thumbLoader.setFailedImage(DrawableIds.picture_failed);			
			thumbLoader.addImageCache(((android.support.v7.app.AppCompatActivity) activity).getSupportFragmentManager(), progressFragment);
			
			host = thumbLoader;
		}
		else
		{
			// On failure the document reference is dropped, and anchorIndex -1 means there is no
			// starting page.
			document = null;			
			anchorIndex = -1;
		}
			
		return result;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		FileEntry imageEntry = (FileEntry) getItem(position);

		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = (View) inflater.inflate(LayoutIds.list_file_thumbnail, null);
		}
		
		TextView tv = (TextView) convertView.findViewById(ViewIds.textViewIndex);

		tv.setText(String.format(indexFormat, position+1));
		
		ThumbnailImageView iv = (ThumbnailImageView) convertView.findViewById(ViewIds.imageViewThumbnail);
		
		// The byte constructor yields a kind-1 entry with a T-prefixed key, distinct from the
		// kind-0 entries that createItemView requests.
		FileEntry fileEntry = new FileEntry(imageEntry.itemId, imageEntry.path, (byte) 0);
		thumbLoader.loadThumbnail(fileEntry, iv);
		
		if(position == this.position)
			iv.setHighlight(true);
		else
			iv.setHighlight(false);

		return convertView;
	}		
	
}
