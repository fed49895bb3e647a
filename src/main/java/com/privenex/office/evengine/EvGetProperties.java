package com.privenex.office.evengine;

/**
 * 속성 정보를 엔진으로 부터 요청 후 받아온다.
 */
class EvGetProperties extends EvTaskObj	{
	EV$PROPERTIES	m_Properties;
	
	EvGetProperties( EvNative en , EV$PROPERTIES prop ) {
		super( en );
		m_Properties = prop;
	}
	
	@Override
	void doTask() {
		// The same object is handed to the engine; results arrive in it, so the caller must keep
		// it until this task has run.
		Native.IGetProperties( m_Properties );
	}

}
