package com.privenex.office.evengine;

/**
 * 메모 기능에 관련된 Task 정보를 관리한다.
 */
abstract class EvMemoObj extends EvTaskObj {
	/**
	 * Every argument is dropped here, so a subclass that needs them must keep its own copy.
	 */
	EvMemoObj(EvNative en, int nType, String strEditText, int nXPos, int nYPos, int nWidth, int nHeight, int nZoom) {
		super( en );
	}

	@Override
	abstract void doTask();
}
