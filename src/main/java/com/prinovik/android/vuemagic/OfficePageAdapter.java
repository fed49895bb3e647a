/*
 * Adapts an office document into NavigableAdapter pages, one FileEntry per page, with thumbnails
 * and full images drawn by a ThumbnailFetcher. The constructor sets up the DocumentViewer. indexOf
 * then opens the document named by the arg_uri argument, copying content URIs into a local folder
 * first, and resolveIndex waits for the open to finish, fills items and creates the fetcher.
 * getView and createItemView use that fetcher, so they need resolveIndex to have returned 0 first,
 * and canGoDown closes the document and finalizes the viewer. In mode 5 the rows show sheet names,
 * and choosing an item moves the document to that page instead of drawing an image.
 */
package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privenex.viewer.DocumentViewer;
import com.privenex.viewer.api.options.DocumentHolder;
import com.privenex.office.evengine.EvBaseView;
import com.prinovik.android.vuemagic.thumbnail.PolarisDocument;
import com.prinovik.android.vuemagic.thumbnail.ThumbnailFetcher;
import com.prinovik.android.vuemagic.util.FileUtils;
import com.prinovik.android.vuemagic.util.ProgressFragment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class OfficePageAdapter extends NavigableAdapter {
	private ThumbnailFetcher pageRenderer;
	private PolarisDocument loader;
	private String fileName = "";
	private String filePath = "";
	private DocumentViewer viewer;
		
	/**
	 * Panel mode from the caller; only the value 5 is tested, selecting the sheet-name rows in
	 * getView and page moves in createItemView.
	 */
	private int mode;
	
	/**
	 * Status of the last indexOf call: 0 on success, a negative code from the load helpers, or -5
	 * for an unsupported scheme.
	 */
	private int lastResult = 0;

	public OfficePageAdapter(Activity activity, Bundle args, ImageView imagePanel, 
							int panelMode, EvBaseView docView) {
		super(activity, args, imagePanel);
		mode = panelMode;

		// XOR the encoded bytes with the repeating mask
		byte[] encoded = android.util.Base64.decode("dg50IFENViFodAcnDmsCI3AGFFF0I3MZdA5wASR0BFgBIHYl", android.util.Base64.DEFAULT);
		byte[] mask = android.util.Base64.decode("RjZGRDU5M0JFRDRDOQ==", android.util.Base64.DEFAULT);
		int maskIndex = 0;
		for (int i = 0; i < encoded.length; i++) {
			encoded[i] = (byte)(encoded[i] ^ mask[maskIndex++]);
			// maskIndex wraps to 0 at the end of the mask, so the mask repeats across input longer
			// than itself.
			if (maskIndex >= mask.length) maskIndex = 0;									
		}
		// Builds the string from every byte using the platform default charset.
		String decoded = new String(encoded, 0, encoded.length);
	
		viewer = DocumentViewer.getInstance(activity);
		DocumentHolder holder = new DocumentHolder();
		// The resulting string becomes the viewer's path setting, and the document is shown
		// read-only with the grid on.
		holder.settings.path = decoded;
		holder.settings.readOnly = true;
		holder.settings.showGrid = true;			
		viewer.initializeViewer(docView, holder);
	}

	@Override
	public final void addListener(NavigationListener listener) {
		super.addListener(listener);
		// Hands the listener to the loader as its page view. loader is assigned only in
		// loadFromFileUri, so this must run after indexOf has reached an existing file.
		loader.pageView = listener;		
	}
	
	private int loadFromContentUri(Uri uri, String password) {
		Uri fileUri = null;
		Log.d("[VMagic]PolarisOfficeAdapter", "Load Office content:" + uri.getPath());
		String[] projection = { MediaStore.Files.FileColumns.DISPLAY_NAME };
		String fullname = "";
		// Queries only the display name; if the cursor is null or empty, fullname stays empty and
		// nothing is copied.
		Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
		if (null != cursor) {
			if (cursor.moveToFirst()) {
				int columnIndex = cursor
						.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
				fullname = cursor.getString(columnIndex);
			}  
			cursor.close();
		}
	
		int result = 0;
		
		if (fullname.length() > 0) {
			File tempFolder =
					FileUtils.getDirectory(activity, "filenavi");
			if (!tempFolder.exists()) {
				tempFolder.mkdirs();
			}
			// keep only the last path segment so the copy stays inside the folder
			File targetFile = new File(tempFolder, new File(fullname).getName());
	
			// Copies the stream in 1024-byte chunks until read returns -1.
			int buffSize = 1024;
	        byte[] buffer = new byte[buffSize];
	
	        try {
	            InputStream is = new BufferedInputStream(activity.getContentResolver().openInputStream(uri));
	            OutputStream os = new BufferedOutputStream(new FileOutputStream(targetFile));
	            int len = is.read(buffer);
	            while (len != -1) {
	                os.write(buffer, 0, len);
	                len = is.read(buffer);
	            }
	            os.flush();
	            is.close();
	            os.close();
	            fileUri = Uri.fromFile(targetFile);
	            result = 0;
	        } catch (FileNotFoundException e) {        	
	        	// FileNotFoundException must be caught before IOException because it is a
	        	// subclass; in the reverse order this catch would be unreachable and would not
	        	// compile.
	        	result = -2;
	        } catch (java.io.IOException e) {
	        	result = -3;
	        } catch (Exception e) {
	        	Log.e("[VMagic]PolarisOfficeAdapter", e.toString());
	        	result = -1;
	        }
		}
		
		// Loads the copy only when the whole copy succeeded; otherwise returns the copy's error
		// code, or 0 when no display name was found.
		return fileUri != null ? loadFromFileUri(fileUri, password) : result;	
	}
	
	private int loadFromFileUri(Uri uri, String password) {		
		File file = new File(uri.getPath());
		int result = 0;
		if (file.exists()) {
			Log.d("[VMagic]PolarisOfficeAdapter", "Load Office file:" + file.getPath());
			loader = new PolarisDocument(viewer);
			// Only a -2 from openFile counts as failure here; other codes are left for waitForOpen
			// in resolveIndex to report.
			if (loader.openFile(file.getPath(), password) != -2) {
				fileName = file.getName();
				filePath = file.getPath();
				result = 0;
			} else {
				fileName = "";
				filePath = "";
				result = -1;
			}
		} else {
			// A missing file returns -2 without creating a loader.
			result = -2;
		}
		return result;
	}

	@Override
	public final int indexOf(String password) {		
		// Closes any document from an earlier call, detaching its page view first, before opening
		// the new one.
		if (null != loader) {
			loader.pageView = null;
			loader.close();
			loader = null;				
		}
		
		Uri uri = (Uri)state.getParcelable("arg_uri");
		lastResult = 0;
		// Dispatches on the URI scheme: content is copied and then loaded, file is loaded in
		// place, and anything else gives -5.
		if (uri.getScheme().equals("content")) {
			lastResult = loadFromContentUri(uri, password);
		} else if (uri.getScheme().equals("file")) {
			lastResult = loadFromFileUri(uri, password);
		} else {
			lastResult = -5;
		}
		
		return lastResult;
	}

	@Override
	public final boolean canGoUp() {
		Log.d("[VMagic]PolarisOfficeAdapter", "initLoader");
		return true;
	}

	@Override
	public final int resolveIndex(String password) {
		// Stays -1 when there is no loader, when waitForOpen returns a code not mapped below, or
		// when the document has no pages.
		int result = -1;
		if (loader != null) {
			int status = loader.waitForOpen();			
			
			// Translates the loader's wait codes into the adapter's own: -3 to -4, -4 to -8 and -5
			// to -9.
			if (-3 == status) {
				result = -4;
			} else if (-4 == status) {
				result = -8;
			} else if (-5 == status) {
				result = -9;
				
			} else if (status == 0) {
				int count = loader.document.POV_getConfig().totalPages;
				Log.d("[VMagic]PolarisOfficeAdapter", "Page number of Office:" + count);
				// Item ids start at 1, so a three-page document yields ids 1, 2 and 3 at list
				// positions 0, 1 and 2.
				for (int i = 0; i < count; i++) {
					items.add(new FileEntry(1 + i, filePath, fileName));
				}
				
				// mode 5 lists the sheets of a spreadsheet
				if (mode == 5) {
					sheetNames = loader.document.POV_getSheetNames();
				}
				
				updateIndexFormat(items.size());
				if (items.size() > 0) {
					anchorIndex = 0;
					DisplayMetrics outMetrics = new DisplayMetrics();
		            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		            // The fetcher is sized to the full display in pixels and becomes host.
		            pageRenderer = new ThumbnailFetcher(
		            		activity, loader, outMetrics.widthPixels, outMetrics.heightPixels);
		            pageRenderer.setLoadingImage(DrawableIds.picture_loading);
		            pageRenderer.setFailedImage(DrawableIds.picture_failed);
		            
					ProgressFragment p = new ProgressFragment(activity);
					p.setMemCacheSizePercent(0.2f);
					// Requires the activity to be an AppCompatActivity; any other Activity makes
					// this cast throw ClassCastException.
					pageRenderer.addImageCache(((android.support.v7.app.AppCompatActivity) activity).getSupportFragmentManager(), p);	
		            
					host = pageRenderer;
					result = 0;
				} else {
					anchorIndex = -1;
				}
			}
		}
		
		return result;
	}

	@Override
	public final boolean canGoDown() {
		// Stop the loader
		Log.d("[VMagic]PolarisOfficeAdapter", "destroyLoader");
		// Repeats the teardown from indexOf, then finalizes the viewer, which this class sets up
		// again only in its constructor.
		if (null != loader) {
			loader.pageView = null;
			loader.close();
			loader = null;
		}
		viewer.finializeViewer();
		Log.d("[VMagic]PolarisOfficeAdapter", "destroyLoader:done");
		return true;
	}

	String sheetNames[];
	
	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		if (mode == 5) {
			if (null == view) {
				LayoutInflater inflater = (LayoutInflater) 
	                    parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(LayoutIds.list_excel_thumbnail, null);
			}
			TextView tv = (TextView)view.findViewById(android.R.id.text1);
			if (null != sheetNames) {
				// Positions past the end of sheetNames keep whatever text a reused view already
				// had.
				if (position < sheetNames.length) {
					tv.setText(sheetNames[position]);
				}
			}
			// The row at the current position gets the focused background. Resource 0 clears it on
			// other rows, which matters because views are reused.
			if (position == this.position) {
				view.setBackgroundResource(DrawableIds.abc_list_focused_holo);
			} else {
				view.setBackgroundResource(0);
			}
		} else {
			FileEntry e = (FileEntry) getItem(position);
			if (null == view) {
	            LayoutInflater inflater = (LayoutInflater) 
	                    parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);	            
	            view = inflater.inflate(LayoutIds.list_file_thumbnail, null);
			}
			TextView indexView = (TextView)view.findViewById(ViewIds.textViewIndex);
			// Shows the one-based page number, so position 0 reads as 1, formatted with
			// indexFormat.
			indexView.setText(String.format(indexFormat, position + 1));
			ThumbnailImageView v = (ThumbnailImageView)view.findViewById(ViewIds.imageViewThumbnail);
			
			pageRenderer.loadThumbnail(new FileEntry(e.itemId, e.path, (byte) 0), v);
			if (position == this.position) {
				v.setHighlight(true);
			} else {
				v.setHighlight(false);
			}
		}
		return view;
	}

	@Override
	public final View createItemView(int position, View view, int fieldWidth) {
		if (mode == 5) {
			FileEntry e = (FileEntry)getItem(position);
			Log.d("[VMagic]PolarisOfficeFetcher", "movePage - " + e);
			// Moves the document to the entry's one-based page number and returns the view
			// unchanged.
			pageRenderer.document.movePage((int)e.itemId);
			Log.d("[VMagic]PolarisOfficeFetcher", "movePage - done.");
		} else {
			FileEntry e = (FileEntry) getItem(position);
			// With no view to draw into, returns null without loading anything.
			if (view == null) return view;
			
			ImageView v = (ImageView) view;
			FileEntry fileItem = new FileEntry(e.itemId, e.path, 0, fieldWidth, position);
			pageRenderer.loadImage(fileItem, v, fieldWidth);
		}
		return view;
	}

	@Override
	public final void handleItemClick(View view) {
		if (view != null) {
			ImageView v = (ImageView) view;
			// Cancels any pending image load for this view; the view must be an ImageView or the
			// cast throws.
			ThumbnailFetcher.cancelLoad(v);
		}
	}
}
