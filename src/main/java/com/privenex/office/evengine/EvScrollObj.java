/*
 * Captures a scroll type, a factor, x/y offsets and a key code at construction and forwards all
 * five to Native.IScroll in doTask.
 */
package com.privenex.office.evengine;

/**
 * Scroll 이동 관련하여 Task 정보를 관리한다.
 */
class EvScrollObj	extends EvTaskObj {
	private int m_eScrollType;
	private int m_eFactor;
	private int m_nOffsetX;
	private int m_nOffsetY;
	private int m_eKey;

	EvScrollObj(EvNative en, int eScrollType, int eFactor, int nOffsetX, int nOffsetY, int nKey)	{
		super( en );
		m_eScrollType = eScrollType;
		m_eFactor = eFactor;
		m_nOffsetX = nOffsetX;
		m_nOffsetY = nOffsetY;
		// The constructor's nKey parameter is kept in m_eKey and sent as the last argument of
		// IScroll.
		m_eKey = nKey;
	}

	@Override
	void doTask()	{
		Native.IScroll( m_eScrollType, m_eFactor, m_nOffsetX, m_nOffsetY, m_eKey );
	}
}
