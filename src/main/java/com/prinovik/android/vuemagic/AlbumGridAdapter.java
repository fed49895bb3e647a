/*
 * Backs the image album grid from the MediaStore. loadAlbums fills the root level with one entry
 * per distinct key, openAlbum replaces it with a back entry plus every image of one bucket, and
 * goUp returns to the root. A stack of BrowserEntry objects records the current level, and its top
 * is read by getCurrentFolder for titles. getView draws either a resource icon or a thumbnail
 * fetched through the shared loader, at the cell size that setItemSize sets once the grid width is
 * known; the three loading methods pass host lifecycle events on to that loader.
 */
package com.prinovik.android.vuemagic;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovik.android.vuemagic.util.ImageThumbnailLoader;
import com.prinovik.android.vuemagic.util.ProgressFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.NoSuchElementException;

/**
 * Provides the adapter for document grid.
 */
public final class AlbumGridAdapter extends BaseAdapter {
	/** The current context. */
	private Context context;
	/** The layout parameters for each thumail. */
	private AbsListView.LayoutParams itemLayoutParams;
	/** The image loader used to load the thumbnails. */
	private ImageThumbnailLoader imageLoader;
	/** The size for each square themnail. */
	private int itemSize = 0;
	/** The file list. */
	ArrayList items;
	/**
	 * Stack of the levels entered; loadAlbums pushes the root and each openAlbum pushes one more,
	 * so the size is 2 while an album is open.
	 */
	ArrayDeque folderStack;
	public AlbumGridAdapter(MainActivity activity, int thumbnailSize) {
		super();
		this.items = new ArrayList();
		this.folderStack = new ArrayDeque();
		this.context = activity;
		this.itemLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The progress fragment gets a 0.3 memory cache share and is handed to addImageCache
		// together with the activity's fragment manager, so the thumbnail cache is tied to that
		// activity.
		ProgressFragment progressBar = new ProgressFragment(activity);
		progressBar.setMemCacheSizePercent(0.3f);
		this.imageLoader = new ImageThumbnailLoader(activity, thumbnailSize);
		this.imageLoader.setLoadingImage(DrawableIds.picture_loading);
		this.imageLoader.setFailedImage(DrawableIds.picture_failed);
		this.imageLoader.addImageCache(activity.getSupportFragmentManager(), progressBar);
	}
	/**
	 * Sets the loader's exit-early flag and closes it; the fragment calls this from onDestroy.
	 */
	public final void resumeLoading() {
		if (this.imageLoader != null) {
			this.imageLoader.setExitEarly(true);
			this.imageLoader.close();
		}
	}
	/**
	 * Cancels queued loads, sets exit-early and flushes the loader; the fragment calls this from
	 * onPause.
	 */
	public final void stopLoading() {
		if (this.imageLoader != null) {
			this.imageLoader.cancelWork();
			this.imageLoader.setExitEarly(true);
			this.imageLoader.flush();
		}
	}
	/**
	 * Clears the exit-early flag so loads can proceed; the fragment calls this from onResume.
	 */
	public final void pauseLoading() {
		if (this.imageLoader != null) {
			this.imageLoader.setExitEarly(false);
		}
	}
	/** Queries the size of the thumbnail. */
	public final int getItemSize() {
		return this.itemSize;
	}
	/** Update the size of the thumbnail. */
	public final void setItemSize(int value) {
		// Equal values skip the rebuild and redraw; a new size such as 107 gives params with a
		// fixed 107-pixel height and a 107 by 107 loader target.
		if (value != this.itemSize) {
			this.itemSize = value;
			this.itemLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.itemSize);
			this.imageLoader.setImageSize(this.itemSize, this.itemSize);
			this.notifyDataSetChanged();
		}
	}
	public final BrowserEntry getCurrentFolder() {
		return (BrowserEntry)this.folderStack.peek();
	}
	public final void loadAlbums() {
		// Clearing first leaves the root entry as the only level, whatever was open before.
		this.folderStack.clear();
		this.folderStack.push(new BrowserEntry("Albums", "", -1));
		this.items.clear();
		final String[] projection = { MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME };
		Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
		if (cursor == null) {
			return;
		}
		// An empty result closes the cursor and returns without notifying observers, so the grid
		// shows nothing.
		if (!cursor.moveToFirst()) {
			cursor.close();
			return;
		}
		HashSet albums = new HashSet();
		do {
			long id = cursor.getLong(0);
			String path = cursor.getString(1);
			String bucketId = cursor.getString(2);
			String bucketDescription = cursor.getString(3);
			BrowserEntry album = new BrowserEntry(bucketDescription, bucketId, id, path);
			// HashSet.add returns false for a key already seen, so only the first image row for
			// each key becomes an entry and supplies its thumbnail.
			if (albums.add(album.path)) {
				this.items.add(album);
			}
		} while (cursor.moveToNext());
		cursor.close();
		this.notifyDataSetChanged();
	}
	public final void openAlbum(String bucketId) {
		this.items.clear();
		// Peeked before the push so the back entry names the level being left.
		BrowserEntry folder = (BrowserEntry)this.folderStack.peek();
		String fmt = this.context.getString(ResourceIds.up_to_parent);
		String hint = String.format(fmt, folder.getDisplayName());
		// The back entry carries a drawable id, which getView shows directly and the click
		// listener treats as a request to go up.
		this.items.add(new BrowserEntry(hint, "", DrawableIds.document_grid_back));
		this.folderStack.push(new BrowserEntry("", bucketId, -1));
		final String[] projection = { MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATA };
		String selection = MediaStore.Images.ImageColumns.BUCKET_ID + " = ?";
		String[] selectionArgs = { bucketId };
		Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					long id = cursor.getLong(0);
					String path = cursor.getString(1);
					BrowserEntry item = new BrowserEntry("", bucketId, id, path);
					this.items.add(item);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		this.notifyDataSetChanged();
	}
	/**
	 * Pops the album level and the root, then loadAlbums pushes a fresh root, so the result is
	 * always the root list; with fewer than two levels it returns false and changes nothing.
	 */
	public final boolean goUp() {
		try {
			if (this.folderStack.size() < 2) {
				return false;
			}
			this.folderStack.pop();
			BrowserEntry parent = (BrowserEntry)this.folderStack.pop();
			if (parent == null) {
				return false;
			}
		} catch (NoSuchElementException e) {
			return false;
		}
		this.loadAlbums();
		return true;
	}
	@Override
	public final int getCount() {
		return this.items.size();
	}
	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}
	@Override
	public final long getItemId(int position) {
		return position;
	}
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View listItemView = convertView;
		// Check if an existing view is being reused, otherwise inflate the view
		if (listItemView == null) {
			listItemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.document_grid_item, parent, false);
			listItemView.setLayoutParams(this.itemLayoutParams);
		}
		// A recycled cell may still carry params from an older size, so the height is checked
		// again on every bind.
		if (listItemView.getLayoutParams().height != this.itemSize) {
			listItemView.setLayoutParams(this.itemLayoutParams);
		}
		BrowserEntry item = (BrowserEntry)this.getItem(position);
		final ImageView thumbnail = (ImageView)listItemView.findViewById(ViewIds.document_grid_item_picture);
		// Entries with a resource icon bypass the loader; the others build a FileEntry from the
		// media id and description for the thumbnail load.
		if (item.hasIcon) {
			thumbnail.setImageResource((int)item.iconId);
		} else {
			FileEntry file = new FileEntry(item.iconId, item.description);
			this.imageLoader.loadImage(file, thumbnail);
		}
		if (item.isFolder) {
			listItemView.findViewById(ViewIds.document_grid_item_label).setVisibility(View.VISIBLE);
			((TextView)listItemView.findViewById(ViewIds.document_grid_item_title)).setText(item.getDisplayName());
		} else {
			listItemView.findViewById(ViewIds.document_grid_item_label).setVisibility(View.GONE);
		}
		return listItemView;
	}
}
