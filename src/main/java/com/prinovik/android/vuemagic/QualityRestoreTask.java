/*
 * Runs 2 seconds after a quality change and re-enables the controls, but only if the preview is
 * still playing; otherwise they stay disabled.
 */
package com.prinovik.android.vuemagic;

final class QualityRestoreTask implements Runnable {

	final CameraFragment fragment;
	QualityRestoreTask(CameraFragment parent) {
		this.fragment = parent;
	}

	@Override
	public final void run() {
		if (fragment.previewView.previewEnabled) {
			fragment.qualityButton.setEnabled(true);
			fragment.setAutoFocusEnabled(true);
			fragment.playButton.setEnabled(true);
			fragment.snapshotButton.setEnabled(true);
		}
	}
}
