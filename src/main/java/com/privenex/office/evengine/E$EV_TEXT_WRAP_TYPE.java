/*
 * Int codes 0 to 4 for how text wraps around an object; the first two are inline variants.
 */
package com.privenex.office.evengine;


public interface E$EV_TEXT_WRAP_TYPE {
	public static final int eEV_TEXT_WRAP_INLINE_WITH_TEXT = 0;
	public static final int eEV_TEXT_WRAP_INLINE_WITH_LINE = 1;
	
	public static final int eEV_TEXT_WRAP_INLINE_TOP_AND_BOTTOM = 2;
	public static final int eEV_TEXT_WRAP_THROUGH  = 3;
	public static final int eEV_TEXT_WRAP_BOTTOM  = 4;
}
