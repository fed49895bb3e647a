/*
 * Cell selection scope codes 0 to 4: whole table, row, column, one cell, or all cells.
 */
package com.privenex.office.evengine;

public interface E$EV_SELECT_CELL_MODE {
	public final static int	eEV_SELECT_CELL_TABLE	= 0x00;
	public final static int	eEV_SELECT_CELL_ROW		= 0x01;
	public final static int	eEV_SELECT_CELL_COL		= 0x02;
	public final static int	eEV_SELECT_CELL_ONE		= 0x03;
	public final static int	eEV_SELECT_CELL_ALL		= 0x04;
}
