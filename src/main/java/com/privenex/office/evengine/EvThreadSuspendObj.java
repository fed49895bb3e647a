/*
 * Task that hands the suspend value given at construction to Native.IThreadSuspend when doTask
 * runs.
 */
package com.privenex.office.evengine;

class EvThreadSuspendObj extends EvTaskObj {
	private int m_bSuspend;

	EvThreadSuspendObj(EvNative EvNative, int bSuspend) {
		super(EvNative);
		m_bSuspend = bSuspend;
	}

	@Override
	void doTask() {
		Native.IThreadSuspend(m_bSuspend);
	}
}
