package com.privenex.office.evengine;

/**
 * 화면 오픈에 관련된 Task 정보를 관리한다.
 */
abstract class EvOpenExObj extends EvTaskObj {
	/**
	 * Only the engine handle is taken; a subclass supplies the actual open call.
	 */
	EvOpenExObj(EvNative en) {
		super( en );
	}

	@Override
	abstract void doTask();
}
