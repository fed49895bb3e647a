/*
 * Builds a File for a named entry under the app's private files directory without touching the
 * disk.
 */
package com.prinovik.android.vuemagic.util;

import android.content.Context;

import java.io.File;

public final class FileUtils {

	/**
	 * The named directory under the application's files directory; it is not created here.
	 */
	public static File getDirectory(Context context, String name) {
		return new File(context.getFilesDir(), name);
	}
}
