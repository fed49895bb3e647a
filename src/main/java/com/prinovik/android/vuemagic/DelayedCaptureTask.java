package com.prinovik.android.vuemagic;

import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;

import java.util.Calendar;

final class DelayedCaptureTask extends BackgroundTask {
	final WhiteBoardWebView view;

	public DelayedCaptureTask(WhiteBoardWebView view) {
		super();
		this.view = view;
	}

	/**
	 * Waits until the view has not been scrolled for 333 ms or the task
	 * is cancelled.
	 *
	 * @return null
	 */
	private Void waitForPageSettle() {
		try {
			Thread.sleep(333);
		} catch (InterruptedException e) {
			//empty, do nothing
		}
		while (!cancelled.get()) {
			long current = Calendar.getInstance().getTimeInMillis();
			long timeExpire = current - this.view.lastScrollTime;
			if (timeExpire > 333) {
				break;
			} else {
				try {
					Thread.sleep(333-timeExpire);
				} catch (InterruptedException e) {
					//empty, do nothing
				}
			}
		}
		return null;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		return waitForPageSettle();
	}

	@Override
	protected final void onPostExecute(Object result) {
		// No capture is requested when cancelled or when no listener is set.
		if (!cancelled.get() && this.view.fileAdapterListener != null) {
			this.view.fileAdapterListener.onBegin();
		}
	}
}
