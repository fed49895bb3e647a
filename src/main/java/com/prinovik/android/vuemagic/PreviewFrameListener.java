/*
 * Callback for preview frames, given as a byte array with the source width and height.
 */
package com.prinovik.android.vuemagic;

public interface PreviewFrameListener {
	void onPreviewFrame(byte[] jpeg, int srcWidth, int srcHeight);
}
