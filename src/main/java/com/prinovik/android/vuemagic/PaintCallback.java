/*
 * Routes annotation panel events to the fragment's web view. Clearing removes annotations and
 * starting resets annotation mode, and both then capture the screen. A paint change sets the paint
 * and the shape mode, and finishing does nothing.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Paint;

final class PaintCallback implements PaintListener {

	final WebNavigationFragment fragment;

	PaintCallback(WebNavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClear() {
		fragment.webView.clearAnnotations();
		fragment.captureScreen();
	}

	@Override
	public final void onPaintChanged(Paint paint, int shape) {
		fragment.webView.setPaint(paint);
		fragment.webView.setPaintMode(shape);
	}

	@Override
	public final void onStart() {
		fragment.resetAnnotation();
		fragment.captureScreen();
	}

	@Override
	public final void onFinish() {}
}
