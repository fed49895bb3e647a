/*
 * NavigationListener used by the capture loop and the web view. onBegin posts a CaptureTask to the
 * fragment's handler, and step and end events are ignored.
 */
package com.prinovik.android.vuemagic;

final class WebNavigationCallback implements NavigationListener {
	final WebNavigationFragment fragment;

	WebNavigationCallback(WebNavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBegin() {
		fragment.handler.post(new CaptureTask(this));
	}

	@Override
	public final void onStep(int secLeft) { }

	@Override
	public final void onEnd() { }
}
