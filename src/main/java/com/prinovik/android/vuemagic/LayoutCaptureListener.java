/*
 * Runs on every global layout pass of the web view: it logs, then posts a LayoutCaptureTask to the
 * fragment's handler 100 ms later, and that task captures the screen.
 */
package com.prinovik.android.vuemagic;

import android.util.Log;
import android.view.ViewTreeObserver;

final class LayoutCaptureListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final WebNavigationFragment fragment;

	LayoutCaptureListener(WebNavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGlobalLayout() {
		Log.d("[VMagic]WebNavigationFragment", "onGlobalLayout");
		this.fragment.handler.postDelayed(new LayoutCaptureTask(this), 100);
	}
}
