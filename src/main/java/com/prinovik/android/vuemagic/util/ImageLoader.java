/*
 * Schedules bitmap work for views. load records a LoadTask for the view in the shared pending map
 * and runs a cache lookup or processBitmap on a two-thread pool. It then posts show to the main
 * thread at a set uptime. show draws the result only if its task is still the view's current one,
 * so stale or cancelled loads never reach the view. Subclasses supply processBitmap; the optional
 * cache, the placeholder ids and the exitEarly flag shape each load.
 */
package com.prinovik.android.vuemagic.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import com.prinovik.android.vuemagic.FileEntry;
import com.prinovik.android.vuemagic.NavigationListener;
import com.prinovik.android.vuemagic.ThumbnailImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads bitmaps for FileEntry items off the UI thread and shows them in ImageViews. A page shown
 * in the main view is reported to the listeners: onBegin so its frame is sent, then onStep with
 * its position so a slideshow can go on.
 */
public abstract class ImageLoader {
	/**
	 * Static, so all loaders share these two threads; extra loads wait in the pool's queue.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(2);
	/** The pending load of each view; a newer load replaces an older one. */
	private static final Map<ImageView, LoadTask> pending = new HashMap<ImageView, LoadTask>();

	protected final Context context;
	public ProgressFragment cache;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Vector<NavigationListener> listeners = new Vector<NavigationListener>();
	private int loadingImage = 0;
	private int failedImage = 0;
	private volatile boolean exitEarly = false;

	protected ImageLoader(Context context) {
		this.context = context;
	}

	/** Makes the bitmap for one item; null when it can't be made. */
	protected abstract Bitmap processBitmap(Object data);

	public void addListener(NavigationListener listener) {
		listeners.add(listener);
	}

	public void setLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void setFailedImage(int resId) {
		failedImage = resId;
	}

	public void addImageCache(FragmentManager fragmentManager, ProgressFragment cacheParams) {
		cache = cacheParams;
	}

	public void setExitEarly(boolean exit) {
		exitEarly = exit;
	}

	public void loadImage(FileEntry entry, ImageView view) {
		load(entry, view, 0, true);
	}

	/**
	 * Shows the item in the view no sooner than delayMs after this call; a slideshow passes its
	 * interval here so the current page stays until then.
	 */
	public void loadImage(FileEntry entry, ImageView view, int delayMs) {
		load(entry, view, delayMs, true);
	}

	public void loadThumbnail(FileEntry entry, ThumbnailImageView view) {
		load(entry, view, 0, false);
	}

	private void load(final FileEntry entry, final ImageView view, int delayMs, final boolean notify) {
		final LoadTask task = new LoadTask();
		synchronized (pending) {
			// Example: a second load for the same view marks the first task cancelled, so even if
			// the first finishes last, show discards it.
			LoadTask old = pending.put(view, task);
			if (old != null) {
				old.cancelled = true;
			}
		}
		// A delayed load keeps the current picture until its time instead of flashing the
		// placeholder; a loadingImage of 0 means no placeholder.
		if (delayMs <= 0 && loadingImage != 0) {
			view.setImageResource(loadingImage);
		}
		// Measured on the uptime clock because postAtTime uses it. Example: uptime 100000 with
		// delay 5000 shows at 105000, or as soon as decoding ends if that is later.
		final long showAt = SystemClock.uptimeMillis() + Math.max(delayMs, 0);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				// Cache hits are used even for cancelled tasks; show still discards them.
				Bitmap bitmap = cache == null ? null : cache.get(entry.toString());
				if (bitmap == null && !exitEarly && !task.cancelled) {
					bitmap = processBitmap(entry);
					// Only successes are cached, so an item that failed is tried again on its next
					// load.
					if (bitmap != null && cache != null) {
						cache.put(entry.toString(), bitmap);
					}
				}
				final Bitmap result = bitmap;
				// Posted to the main-looper handler because views may only be changed on that
				// thread.
				handler.postAtTime(new Runnable() {
					@Override
					public void run() {
						show(task, entry, view, result, notify);
					}
				}, showAt);
			}
		});
	}

	private void show(LoadTask task, FileEntry entry, ImageView view, Bitmap bitmap, boolean notify) {
		synchronized (pending) {
			// cancelled covers cancelLoad and cancelWork; the identity check covers a newer load
			// for the same view.
			if (task.cancelled || pending.get(view) != task) {
				return;
			}
			pending.remove(view);
		}
		// A null bitmap, from a failed decode or from exitEarly, shows failedImage.
		if (bitmap != null) {
			view.setImageDrawable(new HighlightDrawable(context.getResources(), bitmap));
		} else {
			view.setImageResource(failedImage);
		}
		// Thumbnails pass notify false, so listeners hear only about pages shown in the main view.
		if (notify) {
			for (NavigationListener listener : listeners) {
				listener.onBegin();
				listener.onStep(entry.position);
			}
		}
	}

	/** Stops the pending load of the view, if any. */
	public static void cancelLoad(ImageView view) {
		synchronized (pending) {
			LoadTask task = pending.remove(view);
			if (task != null) {
				task.cancelled = true;
			}
		}
	}

	/** Stops every pending load. */
	public void cancelWork() {
		synchronized (pending) {
			// pending is static, so this also cancels loads started by other loaders.
			for (LoadTask task : pending.values()) {
				task.cancelled = true;
			}
			pending.clear();
		}
	}

	public void flush() {
		if (cache != null) {
			cache.flush();
		}
	}

	public void close() {
		flush();
	}

	public void clear() {
		flush();
		listeners.clear();
	}

	private static final class LoadTask {
		volatile boolean cancelled = false;
	}
}
