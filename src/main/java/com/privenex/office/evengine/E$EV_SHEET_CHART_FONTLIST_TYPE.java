package com.privenex.office.evengine;

/**
 * Selects which chart font list is meant: face list 0, size list 1.
 */
public interface E$EV_SHEET_CHART_FONTLIST_TYPE {
	/** FONT face List */
	static final int SHEET_CHART_FONTFACE_LIST		= 0;
	/** Font size List */
	static final int SHEET_CHART_FONTSIZE_LIST	= SHEET_CHART_FONTFACE_LIST + 1;
}
