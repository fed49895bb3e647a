/*
 * Keeps the orientation flag and the width and height given at construction and hands all three to
 * Native.IPivotScreen in doTask.
 */
package com.privenex.office.evengine;

/**
 * 엔진 화면 방향 전환을 처리한다.
 */

class EvPivotScreenObj extends EvTaskObj {
	private int m_bLandScape;
	private int m_nWidth;
	private int m_nHeight;

	EvPivotScreenObj(EvNative en, int bLandScape, int nWidth, int nHeight) {
		super( en );
		m_bLandScape = bLandScape;
		m_nWidth = nWidth;
		m_nHeight = nHeight;
	}

	@Override
	void doTask() {
		Native.IPivotScreen( m_bLandScape, m_nWidth, m_nHeight );
	}
}
