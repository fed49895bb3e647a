/*
 * Builds the list of images to browse from a selected URI and serves thumbnail and full-size views
 * of them. resolveIndex dispatches on the URI scheme: file URIs list the image files in the file's
 * directory, media-store content URIs list every image in the same bucket, and other content URIs
 * are copied locally first and then listed like files. On success it creates the
 * ImageThumbnailLoader that getView and createItemView rely on, so those must not run before a
 * successful resolveIndex.
 */
package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovik.android.vuemagic.util.ImageThumbnailLoader;
import com.prinovik.android.vuemagic.util.ProgressFragment;
import com.prinovik.android.vuemagic.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public final class ImageFileAdapter extends NavigableAdapter implements FileFilter
{
	private ImageThumbnailLoader thumbLoader;
	
	public ImageFileAdapter(Activity act, Bundle state, ImageView statusIcon)
	{
		super(act, state, statusIcon);
	}
	
	/**
	 * Serves as the FileFilter for directory listing: hidden files and directories are dropped,
	 * and other files are kept only if they have an image extension.
	 */
	@Override
	public final boolean accept(File file)
	{
		if(file.isHidden() || file.isDirectory())
			return false;
		
		return isImageFile(file.getName());
	}
	
	/**
	 * Fills items with every image in the URI's parent directory and returns the index of the
	 * URI's own file among them, or -1 if it was not listed; items and the index format are still
	 * updated in that case.
	 */
	private int loadFromDirectory(Uri uri)
	{
		int resultIndex = -1;
		
		File f = new File(uri.getPath());
		
		File dir = f.getParentFile();
		if(dir != null && dir.isDirectory() && dir.exists())
		{
			File flist[] = dir.listFiles(this);
				
			// listFiles returns null when the directory cannot be read, and the empty array then
			// adds nothing.
			for(File f2 : flist != null ? flist : new File[0])
			{
				Log.d("FileAdapter", f2.getPath());
				items.add(new FileEntry(-1, f2.getPath()));
				
				if(f2.getPath().equals(f.getPath()))
				{
					resultIndex = items.size() - 1;
				}
			}
		}
		
		updateIndexFormat(items.size());
		
		if(resultIndex < 0)
			return -1;
		
		return resultIndex;
	}
	
	private int loadSelection(Bundle state, Uri selectedUri)
	{		
		int resultIndex = -1;
			
		// Media-store image URIs are matched by path prefix, and their last segment is the image
		// id used to find the bucket when none was passed in.
		if(selectedUri.getPath().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath()))
		{
			String mime = state.getString("arg_mime_id");
			if(mime == null)
			{
				String[] proj1 = new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID};
				String[] args = new String[] {selectedUri.getLastPathSegment()};
				Cursor mC1 = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj1, MediaStore.Images.Media._ID + " = ?", args, null);
				if (null != mC1) 
				{
					if (mC1.moveToFirst()) 
					{
						mime = mC1.getString(mC1.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
					}
					mC1.close();
				}
			}
			if(mime != null && mime.length() > 0)
			{
				String[] proj2 = new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
				String[] args = new String[] {mime};
				Cursor mC2 = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj2, MediaStore.Images.Media.BUCKET_ID + " = ?", args, null);
				if (null != mC2) 
				{
					if (mC2.moveToFirst()) 
					{
						do
						{
							// Each row's id is turned back into a content URI, so the selection is
							// found by URI equality; for example, id 42 gives .../media/42,
							// matching a selection of that URI.
							Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mC2.getLong(0));
							items.add(new FileEntry(mC2.getLong(0), mC2.getString(1)));
							
							if(uri.equals(selectedUri))
								resultIndex = items.size() - 1;
						}
						while(mC2.moveToNext());
					}
					
					mC2.close();
				}
			}
			
			updateIndexFormat(items.size());
			
			if(resultIndex < 0)
				resultIndex = -1;
		}
		else
		{
			Uri localUri = null;
			String displayName = "";
			Cursor mC1 = activity.getContentResolver().query(selectedUri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null);
			if (null != mC1) 
			{
				if (mC1.moveToFirst()) 
				{
					displayName = mC1.getString(mC1.getColumnIndex(OpenableColumns.DISPLAY_NAME));
				}
				mC1.close();
			}
			
			if(displayName != null)
				displayName = new File(displayName).getName();
			
			if(isImageFile(displayName))
			{
				File sharedDir = FileUtils.getDirectory(activity, "filenavi");
				if(!sharedDir.exists())
					sharedDir.mkdirs();
				File localPhotoFile = new File(sharedDir, displayName);
				
				resultIndex = -2;
				
				InputStream is = null;
				BufferedOutputStream bos = null;	
				int read = 0;
				byte bytes[] = new byte[1024];	
				try 
				{
					is = new BufferedInputStream(activity.getContentResolver().openInputStream(selectedUri));		
					bos = new BufferedOutputStream(new FileOutputStream(localPhotoFile));		
					
					read = is.read(bytes);
					while(read != -1)
					{		
						bos.write(bytes, 0, read);		
						read = is.read(bytes);	
					}
				    bos.flush();		
				    is.close();		
				    bos.close();
				    
				    localUri = Uri.fromFile(localPhotoFile);
					
					resultIndex = 0;
				} 
				catch (FileNotFoundException e) 
				{		
					resultIndex = -2;
				} 
				catch (IOException e) 
				{ 
					resultIndex = -3;
				} 
				catch (Exception e)
				{
					Log.e("FileAdapter", e.toString());
					resultIndex = -1;
				} 
			}
			else
			{
				// -6 marks a content URI whose display name has no image extension.
				resultIndex = -6;
			}
			
			// The copied file's directory is then listed, so the result covers every image already
			// in the shared directory, with the index of the copied file.
			if(localUri != null)
				resultIndex = loadFromDirectory(localUri);
		}
		
		return resultIndex;
	}
	
	private static boolean isImageFile(String fileName)
	{
		boolean result = false;
		
		if(fileName == null || fileName.length() == 0)
			return false;
		
		// The check is case-insensitive with a fixed locale: Photo.JPG becomes photo.jpg and
		// passes, while a.tiff does not.
		fileName = fileName.toLowerCase(Locale.US);
		if(fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".gif") || fileName.endsWith(".bmp")) 
			result = true;
		
		return result;
	}

	@Override
	public final View createItemView(int position, View convertView, int sizeHint) 
	{
		FileEntry entry = (FileEntry) getItem(position);
		ImageView iv = null;
		
		// Without a recycled view nothing is created and null is returned; with one, a kind-0
		// entry carrying sizeHint and the position is loaded into it, so its F-prefixed key
		// differs from the thumbnail's.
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
			ImageThumbnailLoader.cancelLoad((ImageView) view);
		}
	}
	
	@Override
	public final int resolveIndex(String fileName)
	{
		Uri selectedUri = (Uri) state.getParcelable("arg_uri");
		
		int result = -5;
			
		if(selectedUri.getScheme().equals(ContentResolver.SCHEME_CONTENT))
		{
			result = loadSelection(state, selectedUri);
		}
		else if(selectedUri.getScheme().equals(ContentResolver.SCHEME_FILE))
		{
			result = loadFromDirectory(selectedUri);
		}
		
		// Any non-negative index is a success: it becomes the anchor, and the method then returns
		// 0 instead of the index.
		if(result >= 0)
		{
			anchorIndex = result; 
			
			ProgressFragment progressFragment = new ProgressFragment(activity);
			progressFragment.setMemCacheSizePercent(0.2f);
			
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			thumbLoader = new ImageThumbnailLoader(activity, dm.widthPixels, dm.heightPixels);
			thumbLoader.setLoadingImage(DrawableIds.picture_loading);
			thumbLoader.setFailedImage(DrawableIds.picture_failed);
			// The cast requires the activity to be an AppCompatActivity, whose support fragment
			// manager the cache uses.
			thumbLoader.addImageCache(((android.support.v7.app.AppCompatActivity) activity).getSupportFragmentManager(), progressFragment);
	
			host = thumbLoader;
			result = 0;
		}
		else
		{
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
		
		// The byte constructor creates a kind-1 entry, whose T-prefixed key keeps thumbnails apart
		// from the full images requested by createItemView.
		FileEntry fileEntry = new FileEntry(imageEntry.itemId, imageEntry.path, (byte) 0);
		thumbLoader.loadThumbnail(fileEntry, iv);
		
		// Views are recycled, so non-current rows must have their highlight cleared explicitly.
		if(position == this.position)
			iv.setHighlight(true);
		else
			iv.setHighlight(false);
		  
		return convertView;
	}		
	
}
