/*
 * Base task holding the EvNative that subclasses use from doTask.
 */
package com.privenex.office.evengine;

abstract class EvTaskObj {
	protected EvNative Native;
	
	EvTaskObj(EvNative editor) {
		Native = editor;
	}
	abstract void doTask();
}
