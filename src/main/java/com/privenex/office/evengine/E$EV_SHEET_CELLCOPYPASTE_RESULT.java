/*
 * Results of a cell copy and paste: 1 means success and negative codes mean errors.
 */
package com.privenex.office.evengine;

public interface E$EV_SHEET_CELLCOPYPASTE_RESULT 
{
	static final int eEV_SHEET_SUCCESS = 1;
	static final int eEV_SHEET_INVAILDPASTE_ERROR = -2;
	static final int eEV_SHEET_MERGED_CELL_ERROR = -32;
	
}
