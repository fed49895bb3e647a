package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prinovik.android.vuemagic.util.ImageLoader;
import com.prinovik.android.vuemagic.util.ResizingImageLoader;
import com.prinovik.android.vuemagic.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

/**
 * A base adapter that supports stepping through its items.
 */
public abstract class NavigableAdapter extends BaseAdapter {
	/** The hosting activity. */
	Activity activity;
	/** The bundle given at creation. */
	Bundle state;
	/** The navigable items. */
	ArrayList items;
	/** The anchor index. */
	int anchorIndex;
	/** The current navigable position. */
	int position;
	/** The observers waiting on information about navigation results. */
	Vector listeners;
	/** The view that shows the current item. */
	ImageView thumbnailView;
	/** Format for index display. */
	String indexFormat;
	/** The loader used for the content, if any. */
	ImageLoader host;
	/**
	 * Creates a new instance.
	 */
	public NavigableAdapter(Activity activity, Bundle bundle, ImageView thumbnail) {
		this.items = new ArrayList();
		this.listeners = new Vector();
		this.activity = activity;
		this.state = bundle;
		// -1 in both indices means nothing is anchored or selected yet.
		this.anchorIndex = -1;
		this.position = -1;
		this.thumbnailView = thumbnail;
		this.indexFormat = "%d";
	}
	/** Retrieve the suggested navigation object index. */
	public int indexOf(String fileName) {
		// Always 0 here; subclasses may return the real index.
		return 0;
	}
	/** Queries the size of the current navigable context. */
	@Override
	public int getCount() {
		return this.items.size();
	}
	/** Get the item for the navigable context. */
	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Updates the current position.
	 */
	public final void setPosition(int value) {
		this.position = value;
	}
	/**
	 * Step to the next navigable object.
	 */
	public final int moveToNext() {
		// Past the last item navigateTo returns -1 and the position stays unchanged.
		return this.navigateTo(this.position+1, 0);
	}
	/**
	 * Step to the previous navigable object.
	 */
	public final int moveToPrevious() {
		return this.navigateTo(this.position-1, 0);
	}
	/** Handles a click on the given view. */
	public abstract void handleItemClick(View view);
	/**
	 * Step to the given position.
	 */
	public final int selectPosition(int newPosition) {
		return this.navigateTo(newPosition, 0);
	}
	/** Adds the given listener to this adapter. */
	public void addListener(NavigationListener listener) {
		this.listeners.add(listener);
		// Listeners added after a loader exists are also registered with it; earlier ones are kept
		// only in this list.
		if (this.host != null) {
			this.host.addListener(listener);
		}
	}
	/** Uses given view to load item image. */
	public abstract View createItemView(int position, View view, int targetDimension);
	/** Returns false unless overridden. */
	public boolean canGoUp() {
		return false;
	}
	/** Returns false unless overridden. */
	public boolean canGoDown() {
		return false;
	}
	/** Queries the current anchor index. */
	public final int getAnchorIndex() {
		return this.anchorIndex;
	}
	/** Queries the current position index. */
	public final int getPosition() {
		return this.position;
	}
	/**
	 * Step to the given navigable object; returns -1 if out of range.
	 */
	public final int navigateTo(int newPosition, int targetDimension) {
		// Out-of-range requests, including any request on an empty list, leave the position and
		// thumbnail untouched.
		if (newPosition >= 0 && newPosition < this.items.size()) {
			this.position = newPosition;
			this.createItemView(this.position, this.thumbnailView, targetDimension);
			return this.position;
		} else {
			return -1;
		}
	}
	/** Returns the navigable item index matching the given path key. **/
	public abstract int resolveIndex(String key);
	/** Forwards the given pair to the resizing loader. */
	public final void notifyProgress(int min, int max) {
		if (this.host != null) {
			((ResizingImageLoader)this.host).setImageSize(min, max);
		}
	}
	/**
	 * Cancels and flushes the loader's pending work.
	 */
	public final void refresh() {
		if (this.host != null) {
			// Pending work is cancelled before the flush so no queued load repopulates what is
			// flushed.
			this.host.cancelWork();
			this.host.flush();
		}
	}
	/** Calculates the maximum display text width for current index. */
	final void updateIndexFormat(int countOfIndex) {
		// Counts digits for zero padding: 250 gives 3 and "%03d"; exactly 10 gives 1, since the
		// loop needs a value above 10.
		int maxLength = 1;
		while (countOfIndex > 10) {
			countOfIndex /= 10;
			++maxLength;
		}
		this.indexFormat = "%0" + maxLength + "d";
	}
	/** Shuts down the loader and drops all listeners. */
	public final void reset() {
		if (this.host != null) {
			// Exit-early is raised before closing so running tasks stop instead of finishing.
			this.host.setExitEarly(true);
			this.host.close();
			this.host.clear();
		}
		this.listeners.removeAllElements();
		this.canGoDown();
	}
	/**
	 * Returns the storage directory for a given context.
	 */
	public static File getNaviDirectory(Context context) {
		return FileUtils.getDirectory(context, "filenavi");
	}
}
