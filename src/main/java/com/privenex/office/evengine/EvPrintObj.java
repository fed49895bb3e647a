package com.privenex.office.evengine;

/**
 * Print 관련 Task 정보를 관리한다.
 */
abstract class EvPrintObj extends EvTaskObj {

	/**
	 * Page range, quality and path are not stored here; a subclass must keep what it needs.
	 */
	EvPrintObj(EvNative en, int nStartPage, int nEndPage, int nQuality, String sFullPath) {
		super( en );
	}

	@Override
	abstract void doTask();
}
