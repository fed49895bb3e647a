/*
 * Case-change flags as separate bits: lower is 1 and upper is 2.
 */
package com.privenex.office.evengine;

public interface E$EV_TYPECASE {
	public static final int eEV_TYPECASE_LOWER	= 0x00000001;
	public static final int eEV_TYPECASE_UPPER	= 0x00000002;
}
