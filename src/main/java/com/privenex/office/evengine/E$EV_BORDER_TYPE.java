/*
 * Border side flags as powers of two. ALL is 63, the OR of LEFT through HORIZONTAL_INSIDE
 * (1+2+4+8+16+32).
 */
package com.privenex.office.evengine;

public interface E$EV_BORDER_TYPE {
    public static final int eEV_BORDER_NONE = 0;
	public static final int eEV_BORDER_LEFT = 1;
	public static final int eEV_BORDER_TOP = 2;
	public static final int eEV_BORDER_RIGHT = 4;
	public static final int eEV_BORDER_BOTTOM = 8;
	public static final int eEV_BORDER_VERTICAL_INSIDE = 16;
	public static final int eEV_BORDER_HORIZONTAL_INSIDE = 32;
	public static final int eEV_BORDER_ALL = 63;
	/**
	 * The diagonals fall outside ALL: UP is 128 and DOWN is 64, so ALL does not include either.
	 */
	public static final int eEV_BORDER_UP_DIAGONAL = 128;
	public static final int eEV_BORDER_DOWN_DIAGONAL = 64;
}
