/*
 * Captures six int settings at construction and passes them to Native.ISetPageMap in the same
 * order when doTask runs.
 */
package com.privenex.office.evengine;

/**
 * 페이지 정보를 설정한다.
 */
class EvSetPageMapObj extends EvTaskObj {
	private int m_nMode;
	private int m_bDrawContents;
	private int m_ePos;
	private int m_bGenerateDrawEvt;
	private int m_nRowMargin;
	private int m_nColMargin;

	EvSetPageMapObj(EvNative en, int eMode, int nDrawContents, int ePos, int nDrawEvt, int nRowMargin, int nColMargin) {
		super( en );
		// Parameter names differ from the fields: eMode goes to m_nMode, nDrawContents to
		// m_bDrawContents and nDrawEvt to m_bGenerateDrawEvt.
		m_nMode = eMode;
		m_bDrawContents = nDrawContents;
		m_ePos = ePos;
		m_bGenerateDrawEvt = nDrawEvt;
		m_nRowMargin = nRowMargin;
		m_nColMargin = nColMargin;
	}

	@Override
	void doTask() {
		Native.ISetPageMap( m_nMode, m_bDrawContents, m_ePos, m_bGenerateDrawEvt, m_nRowMargin, m_nColMargin );
	}
}
