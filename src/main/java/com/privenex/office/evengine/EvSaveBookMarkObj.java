package com.privenex.office.evengine;

/**
 * 북마크를 저장하는 요청을 엔진으로 한다.
 */

class EvSaveBookMarkObj	extends EvTaskObj	{
	EvSaveBookMarkObj( EvNative en ) {
		super( en );
	}
	@Override
	void doTask() {
		// Takes no arguments; saves bookmarks from the engine's current state.
		Native.ISaveBookMark();
	}
}
