package com.privenex.office.evengine;

/**
 *  SetScreenCaptureModeOnOff API결과를 설정하는 Task를 생성한다.
 */

abstract class EvScreenCaptureModeOnOffObj extends EvTaskObj {
	/**
	 * Only the engine handle is taken; a subclass supplies the on/off call.
	 */
	EvScreenCaptureModeOnOffObj(EvNative en) {
		super( en );
	}

	@Override
	abstract void doTask();
}
