/*
 * Table style options as bit masks; the even-row option takes two bits, 4 + 8 = 12.
 */
package com.privenex.office.evengine;


public interface E$EV_TABLE_STYPE_OPTION {

	public static final int eEV_TABLE_STYLE_TITLE_ROW		= (1<<0);
	public static final int eEV_TABLE_STYLE_SUMMARY_ROW		= (1<<1);
	public static final int eEV_TABLE_STYLE_EVEN_ROW		= (1<<2) + (1<<3);
	public static final int eEV_TABLE_STYLE_FIRST_COL		= (1<<4);
	
	/**
	 * The default sums to 1 + 4 + 8 + 16 = 29, which is every option except the summary row.
	 */
	public static final int eEV_TABLE_STYLE_DEFAULT         = (1<<0) + (1<<2) + (1<<3) + (1<<4);
}
