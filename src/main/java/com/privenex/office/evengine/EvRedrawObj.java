package com.privenex.office.evengine;

/**
 * 화면을 다시 그리는 Task 정보를 관리한다.
 */
class EvRedrawObj extends EvTaskObj	{
	EvRedrawObj( EvNative en ) {
		super( en );
	}
	@Override
	void doTask() {
		// Takes no arguments; the engine redraws from its current state.
		Native.IReDraw();
	}
}
