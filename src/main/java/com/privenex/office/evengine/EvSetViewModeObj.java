package com.privenex.office.evengine;

/**
 * 보기 모드 설정 요청을 엔진에 한다.
 */
class EvSetViewModeObj extends EvTaskObj	{
	private int m_eViewMode;
	
	EvSetViewModeObj( EvNative en , int eViewMode )	{
		super( en );
		m_eViewMode	= eViewMode;
	}
	
	@Override
	void doTask( )	{
		// The view mode is forwarded with no check on its value.
		Native.ISetViewMode( m_eViewMode );
	}
}
