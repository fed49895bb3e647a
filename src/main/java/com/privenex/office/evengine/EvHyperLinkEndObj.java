package com.privenex.office.evengine;

/**
 *  하이퍼링크 종료에 Task 정보를 관리한다.
 */
class EvHyperLinkEndObj	extends EvTaskObj	{
	EvHyperLinkEndObj( EvNative en ) {
		super( en );
	}
	@Override
	void doTask() {
		// Takes no arguments; ends whatever hyperlink state the engine holds.
		Native.IHyperLinkEnd();
	}
}
