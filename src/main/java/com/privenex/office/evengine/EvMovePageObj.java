/*
 * Stores a move type and a page number, then passes both, in that order, to Native.IMovePage when
 * doTask runs.
 */
package com.privenex.office.evengine;

/**
 * 페이지 이동에 관련된 Task 정보를 관리한다.
 */
class EvMovePageObj	extends EvTaskObj	{
	private int m_eMoveType;
	private int m_nPage;

	EvMovePageObj( EvNative en , int eMoveType, int nPage )	{
		super( en );
		m_eMoveType	= eMoveType;
		m_nPage	= nPage;
	}

	@Override
	void doTask()	{
		Native.IMovePage( m_eMoveType, m_nPage );
	}
}
