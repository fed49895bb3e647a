package com.prinovik.android.vuemagic;

import android.content.SharedPreferences;

/**
 * Stores the maximum texture size in the preferences of the view.
 *
 */
final class TextureSizeSaver extends Thread {
	final WhiteBoardImageView view;

	private final int[] textureSizes;
	TextureSizeSaver(WhiteBoardImageView view, int[] textureSizes) {
		super();
		this.view = view;
		this.textureSizes = textureSizes;
	}

	@Override
	public final void run() {
		// commit writes synchronously, which is why this runs on its own thread.
		SharedPreferences.Editor editor = this.view.prefs.edit();
		// Only the first entry of the array is stored.
		editor.putInt("pref_max_texture_size", this.textureSizes[0]);
		editor.commit();
	}
}
