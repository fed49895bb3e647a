/*
 * ViewerCallback implements this interface by forwarding each method to a hook with a different
 * name, except onLoadComplete, which keeps its name.
 */
package com.privenex.viewer;

import android.graphics.Bitmap;

/**
 * What the viewer reports while a document is open, drawn and closed.
 */
public interface ViewerEventListener {
	void onBitmapReady(Bitmap bitmap);

	void onCloseDocument();

	void onDrawComplete();

	void onLoadComplete();

	void onTotalLoadComplete();

	void onFailure();

	/** Load refused with -22: the password given was wrong. */
	void onDocumentRejected();

	/** Load refused with -5: the document needs a password. */
	void onDocumentError();

	/**
	 * The retry flag is passed through unchanged to the implementer.
	 */
	void onLicenseFailed(boolean retry);
}
