/*
 * An LRU bitmap cache built on the first put, using the size in kilobytes current at that moment.
 * get returns null until then, and flush empties it. All access is synchronized.
 */
package com.prinovik.android.vuemagic.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * The memory cache of a loader, sized as a share of the heap. Entries are keyed by the
 * FileEntry's cache key.
 */
public final class ProgressFragment {
	private int sizeKb = 5 * 1024;
	private LruCache<String, Bitmap> memory;

	public ProgressFragment(Context context) {
	}

	/** Sets the cache size as a share of the heap limit; 0.2 gives a fifth of it. */
	public void setMemCacheSizePercent(float percent) {
		// Takes effect only before the first put, since the cache is built once. Example: 0.2 of a
		// 256 MB limit gives 52429 KB.
		sizeKb = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
	}

	final synchronized Bitmap get(String key) {
		return memory == null ? null : memory.get(key);
	}

	final synchronized void put(String key, Bitmap bitmap) {
		if (memory == null) {
			memory = new LruCache<String, Bitmap>(sizeKb) {
				@Override
				protected int sizeOf(String k, Bitmap value) {
					// Rounded down and plus one, so each entry counts at least 1 KB; a 1000 x 750
					// bitmap at 4 bytes a pixel counts 2930.
					return value.getByteCount() / 1024 + 1;
				}
			};
		}
		memory.put(key, bitmap);
	}

	/** Drops every held bitmap. */
	public final synchronized void flush() {
		if (memory != null) {
			memory.evictAll();
		}
	}
}
