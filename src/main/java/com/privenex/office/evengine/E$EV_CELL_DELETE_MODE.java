/*
 * Delete mode codes: zero for rows, one for columns.
 */
package com.privenex.office.evengine;

public interface E$EV_CELL_DELETE_MODE {
    public static final int eEV_DELETE_ROW = 0;
	public static final int eEV_DELETE_COL = 1;
}
