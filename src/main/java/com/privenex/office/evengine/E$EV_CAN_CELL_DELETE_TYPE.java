/*
 * Cell delete kind codes 0 to 4, with zero meaning no delete. They are plain values, not flags.
 */
package com.privenex.office.evengine;

public interface E$EV_CAN_CELL_DELETE_TYPE {
    public static final int eEV_NO_CELL_DELETE = 0;
	public static final int eEV_CELL_DELETE = 1;
	public static final int eEV_ROW_DEL = 2;
	public static final int eEV_COLUMN_DEL = 3;
	public static final int eEV_ALL_CELL_DELETE = 4;
}
