/*
 * A single message code reschedules itself, and setOperationTimer starts or ends that chain.
 */
package com.privenex.office.evengine;

import android.os.Handler;
import android.os.Message;

/**
 * Drives the engine's timer: while the engine has asked for it (OnTimerStart), ITimer is called
 * on this handler's thread at a fixed period until OnTimerStop or close turns it off.
 */
class HandlerTask extends Handler {
	private static final int MSG_TIMER = 1;
	/**
	 * Milliseconds between ticks, as sendEmptyMessageDelayed takes them; 50 gives at most 20
	 * ITimer calls a second.
	 */
	private static final long TIMER_PERIOD = 50;

	private final EvCompInterfaceMsg mInterface;
	private boolean mTimerOn = false;

	HandlerTask(EvCompInterfaceMsg evInterface) {
		mInterface = evInterface;
	}

	void setOperationTimer(boolean on) {
		mTimerOn = on;
		// Pending ticks are always dropped first, so calling this twice with true leaves one
		// chain, not two.
		removeMessages(MSG_TIMER);
		if (on)
			sendEmptyMessageDelayed(MSG_TIMER, TIMER_PERIOD);
	}

	@Override
	public void handleMessage(Message msg) {
		// The flag check means a tick that is already being delivered when the timer is turned off
		// neither calls ITimer nor reschedules.
		if (msg.what == MSG_TIMER && mTimerOn) {
			mInterface.ITimer();
			// Rescheduled after ITimer returns, so each interval starts at the end of a tick, and
			// a slow ITimer stretches the period.
			sendEmptyMessageDelayed(MSG_TIMER, TIMER_PERIOD);
		}
	}
}
