/*
 * Bit flags describing a sheet cell. Each nonzero constant is one distinct bit, so a cell can
 * carry several at once, and 0 means none.
 */
package com.privenex.office.evengine;

public interface E$EV_SHEET_CELL_TYPE 
{
	static final int eEV_SHEET_CELL_TYPE_NONE = 0;
	static final int eEV_SHEET_CELL_TYPE_NUMBER = 0x0001;
	static final int eEV_SHEET_CELL_TYPE_TEXT = 0x0001 << 1;
	static final int eEV_SHEET_CELL_TYPE_LOGICAL = 0x0001 << 2;
	static final int eEV_SHEET_CELL_TYPE_ERROR = 0x0001 << 3;
	/**
	 * Merged is bit 5 and formula is bit 4; they are declared in swapped order, which does not
	 * change their values.
	 */
	static final int eEV_SHEET_CELL_TYPE_MERGED = 0x0001 << 5;
	static final int eEV_SHEET_CELL_TYPE_FORMULA = 0x0001 << 4;
	static final int eEV_SHEET_CELL_TYPE_HIDDEN_ROW = 0x0001 << 6;
	static final int eEV_SHEET_CELL_TYPE_HIDDEN_COL = 0x0001 << 7;
	static final int eEV_SHEET_CELL_TYPE_SINGLE = 0x0001 << 8;
	static final int eEV_SHEET_CELL_TYPE_MULTI = 0x0001 << 9;

}
