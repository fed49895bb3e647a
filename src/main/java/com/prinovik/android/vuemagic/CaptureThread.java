/*
 * Loop thread that calls the fragment's captureCallback.onBegin about every 1.5 s while the
 * fragment's capturing flag is true.
 */
package com.prinovik.android.vuemagic;

final class CaptureThread extends Thread {
	final WebNavigationFragment fragment;

	CaptureThread(WebNavigationFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		while (this.fragment.capturing) {
			this.fragment.captureCallback.onBegin();
			try {
				sleep(1500);
			} catch (InterruptedException e) { }
		}
	}
}
