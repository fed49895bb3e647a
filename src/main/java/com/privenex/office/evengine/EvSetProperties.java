package com.privenex.office.evengine;

/**
 * 속성 정보 설정 요청을 엔진에 한다.
 */
class EvSetProperties	extends EvTaskObj	{
	EV$PROPERTIES	m_Properties;
	
	EvSetProperties( EvNative en , EV$PROPERTIES prop ) {
		super( en );
		m_Properties = prop;
	}
	
	@Override
	void doTask() {
		// The object is passed by reference, so changes made to it before this task runs are what
		// the engine sees.
		Native.ISetProperties( m_Properties );
	}

}
