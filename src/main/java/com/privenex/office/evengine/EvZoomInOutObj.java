/*
 * Task whose doTask passes the stored mode and key to Native.IZoomInOut.
 */
package com.privenex.office.evengine;

class EvZoomInOutObj extends EvTaskObj {
	private int mode;
	private int m_eKey = 0;	
	
	EvZoomInOutObj(EvNative evObject, int mode, int key) {
		super(evObject);
		this.mode = mode;
		this.m_eKey = key;
	}

	@Override
	void doTask() {
		Native.IZoomInOut( mode, m_eKey );
	}
}
