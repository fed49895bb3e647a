/*
 * Captures a hyperlink request type and an x/y position at construction and forwards them
 * unchanged to Native.IHyperLink when doTask runs.
 */
package com.privenex.office.evengine;

/**
 *  하이퍼링크 기능에 관련된 Task 정보를 관리한다.
 */
class EvHyperLinkObj extends EvTaskObj {
	private int m_eType;
	private int m_nXPos;
	private int m_nYPos;

	EvHyperLinkObj(EvNative en, int eType, int nXPos, int nYPos) {
		super( en );
		m_eType = eType;
		m_nXPos = nXPos;
		m_nYPos = nYPos;
	}

	@Override
	void doTask() {
		Native.IHyperLink( m_eType, m_nXPos, m_nYPos );
	}
}
