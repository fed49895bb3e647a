/*
 * Six int codes, 0 to 5, for the direction of a text mark. LEFT_TOP (4) and TOP_LEFT (0) are
 * separate codes although they name the same two edges.
 */
package com.privenex.office.evengine;

public interface E$EV_TEXTMARK_DIRECTION_TYPE {
	public static final int eEV_TEXTMARK_DIR_TOP_LEFT 	    = 0;
	public static final int eEV_TEXTMARK_DIR_BOTTOM_RIGHT	= 1;
	public static final int eEV_TEXTMARK_DIR_LEFT_BOTTOM	= 2;
	public static final int eEV_TEXTMARK_DIR_RIGHT_TOP	 	= 3;
	public static final int eEV_TEXTMARK_DIR_LEFT_TOP 	 	= 4;
	public static final int eEV_TEXTMARK_DIR_RIGHT_BOTTOM 	= 5;
}
