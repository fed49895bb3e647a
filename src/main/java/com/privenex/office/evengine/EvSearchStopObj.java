package com.privenex.office.evengine;

/**
 *  검색 종료 요청에 관련된 Task 정보를 관리한다.
 */
class EvSearchStopObj extends EvTaskObj {
	EvSearchStopObj(EvNative en) {
		super(en);
	}

	@Override
	void doTask() {
		// Takes no arguments; stops any search the engine is running.
		Native.ISearchStop();
	}
}
