/*
 * Forwards annotation-settings callbacks to the camera fragment. Clear and start both resend the
 * overlay, and start first leaves annotation mode. Paint changes go straight to the preview view,
 * and finish saves a still.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Paint;

final class CameraAnnotationListener implements PaintListener {

	final CameraFragment fragment;
	CameraAnnotationListener(CameraFragment parent) {
		this.fragment = parent;
	}

	@Override
	public final void onClear() {
		fragment.previewView.showOverlay();
		fragment.updateOverlay();
	}

	@Override
	public final void onPaintChanged(Paint paint, int mode) {
		fragment.previewView.setPaint(paint);
		fragment.previewView.setPaintMode(mode);
	}

	@Override
	public final void onStart() {
		fragment.exitAnnotation();
		fragment.updateOverlay();
	}

	@Override
	public final void onFinish() {
		fragment.saveStill();
	}
}
