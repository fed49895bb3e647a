/*
 * Adapts ViewerEventListener to hook methods with other names; the interface methods are final, so
 * a subclass can only override the hooks.
 */
package com.privenex.viewer;

import android.graphics.Bitmap;

/**
 * The app's viewer callback: each viewer report is handed on to the callback named for it, which
 * does nothing unless a subclass overrides it.
 */
public class ViewerCallback implements ViewerEventListener {
	public void onThumbnailUpdate(Bitmap bitmap) {}
	public void onDocClose() {}
	public void onUpdateScreen() {}
	/**
	 * This one implements the interface method directly and is not final, so a subclass overrides
	 * onLoadComplete itself.
	 */
	public void onLoadComplete() {}
	public void onLoadTotalComplete() {}
	public void onError() {}
	public void onWrongPassword() {}
	public void onNeedPassword() {}
	public void onLicenseError(boolean retry) {}

	@Override
	public final void onBitmapReady(Bitmap bitmap) { onThumbnailUpdate(bitmap); }
	@Override
	public final void onCloseDocument() { onDocClose(); }
	@Override
	public final void onDrawComplete() { onUpdateScreen(); }
	@Override
	public final void onTotalLoadComplete() { onLoadTotalComplete(); }
	@Override
	public final void onFailure() { onError(); }
	/**
	 * A -22 rejection arrives as onWrongPassword, and a -5 error, where a password is needed, as
	 * onNeedPassword.
	 */
	@Override
	public final void onDocumentRejected() { onWrongPassword(); }
	@Override
	public final void onDocumentError() { onNeedPassword(); }
	@Override
	public final void onLicenseFailed(boolean retry) { onLicenseError(retry); }
}
