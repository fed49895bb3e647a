/*
 * Word table cell action codes: zero for insert, one for delete.
 */
package com.privenex.office.evengine;

public interface E$EV_CELL_INSERT_DELETE {
    public static final int eEV_WORD_CELL_INSERT = 0;
	public static final int eEV_WORD_CELL_DELETE = 1;
}
