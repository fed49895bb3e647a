/*
 * Cell edit codes: inserts use 0 to 3 and deletes 11 to 14, in the same left, right, top, bottom
 * order, so each delete code is its insert code plus 11.
 */
package com.privenex.office.evengine;

public interface E$EV_CELL_EDIT_MODE {
    public static final int eEV_INSERT_LEFT = 0;
	public static final int eEV_INSERT_RIGHT = 1;
	public static final int eEV_INSERT_TOP = 2;
	public static final int eEV_INSERT_BOTTOM = 3;
	public static final int eEV_DELETE_LEFT = 11;
	public static final int eEV_DELETE_RIGHT = 12;
	public static final int eEV_DELETE_TOP = 13;
	public static final int eEV_DELETE_BOTTOM = 14;
}
