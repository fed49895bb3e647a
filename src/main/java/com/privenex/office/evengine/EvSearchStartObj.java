/*
 * Holds a search string plus four int options and forwards them, in constructor order, to
 * Native.ISearchStart when doTask runs.
 */
package com.privenex.office.evengine;

/**
 * 검색 요청에 관련된 Task 정보를 관리한다.
 */
class EvSearchStartObj	extends EvTaskObj	{
	private String m_sFind;
	/**
	 * The b-prefixed fields are ints, not booleans, so each option travels as an int to
	 * ISearchStart.
	 */
	private int m_bMatchWord;
	private int m_bCase;
	private int m_bDirUp;
	private int m_bFixedZoom;

	EvSearchStartObj( EvNative en, String sFind, int bMatchWord, int bCase , int bDirUp , int bFixedZoom ) {
		super( en );
		m_sFind = sFind;
		m_bMatchWord = bMatchWord;
		m_bCase = bCase;
		m_bDirUp = bDirUp;
		m_bFixedZoom = bFixedZoom;
	}
	@Override
	void doTask() {
		Native.ISearchStart( m_sFind , m_bMatchWord, m_bCase , m_bDirUp , m_bFixedZoom );
	}
}
