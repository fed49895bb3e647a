/*
 * Key codes for keyboard input, from 0x08 to 0x2F, plus F4 at 0x73.
 */
package com.privenex.office.evengine;

public interface E$EV_VKEYS {

	/**
	 * Backspace, tab, line feed, return, escape and space use the same numbers as their ASCII
	 * characters, so a character code and a key code can coincide.
	 */
	public static final int EV_BACK 			= 0x08;
	public static final int EV_TAB 			= 0x09;
	public static final int EV_LINEFEED  		= 0x0A;
	public static final int EV_RETURN			= 0x0D;
	public static final int EV_SHIFT 			= 0x10;
	public static final int EV_CONTROL  		= 0x11;
	public static final int EV_ESCAPE 			= 0x1B;
	public static final int EV_SPACE 			= 0x20;
	/**
	 * Codes 0x21 to 0x28 run with no gaps: the two page keys, end, home, then the arrows in the
	 * order left, up, right, down.
	 */
	public static final int EV_PRIOR 			= 0x21;
	public static final int EV_NEXT 			= 0x22;
	public static final int EV_END 			= 0x23;
	public static final int EV_HOME 			= 0x24;
	public static final int EV_LEFT 			= 0x25;
	public static final int EV_UP 				= 0x26;
	public static final int EV_RIGHT 			= 0x27;
	public static final int EV_DOWN 			= 0x28;
	public static final int EV_SELECT 			= 0x29;	
	public static final int EV_PRINT 			= 0x2A;	
	public static final int EV_EXECUTE 		= 0x2B;	
	public static final int EV_SNAPSHOT 		= 0x2C;	
	public static final int EV_INSERT 			= 0x2D;
	public static final int EV_DELETE 			= 0x2E;
	public static final int EV_HELP 			= 0x2F;
	
	public static final int EV_F4 				= 0x73;
}
