/*
 * Carries no state of its own; doTask makes one argumentless call to Native.IRemoveAllBookMark.
 */
package com.privenex.office.evengine;

/**
 * 모든 북마크를 지운다.
 */
class EvRemoveAllBookMarkObj extends EvTaskObj {
	EvRemoveAllBookMarkObj(EvNative en) {
		super( en );
	}

	@Override
	void doTask() {
		Native.IRemoveAllBookMark();
	}
}
