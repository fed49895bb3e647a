/*
 * Task object whose doTask() does one thing: it calls the native Native.IApplyBookMark() with no
 * arguments.
 */
package com.privenex.office.evengine;

class EvApplyBookMarkObj extends EvTaskObj {
	EvApplyBookMarkObj(EvNative  en){
		super(en);
	}

	/* (non-Javadoc)
	 * @see com.privenex.office.evengine.EvTaskObj#doTask()
	 */
	@Override
	void doTask() {
		Native.IApplyBookMark();
		
	}
}
