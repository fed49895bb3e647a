/*
 * Relative font size steps for a sheet chart, each one more than the last, so smaller through
 * larger are 0 to 4.
 */
package com.privenex.office.evengine;

public interface E$EV_SHEET_CHART_FONT_SIZE
{
	static final int SHEET_CHART_FONT_SMALLER = 0;
	static final int SHEET_CHART_FONT_SMALL  = SHEET_CHART_FONT_SMALLER + 1;
	static final int SHEET_CHART_FONT_MEDIUM = SHEET_CHART_FONT_SMALL + 1;
	static final int SHEET_CHART_FONT_LARGE  = SHEET_CHART_FONT_MEDIUM + 1;
	static final int SHEET_CHART_FONT_LARGER = SHEET_CHART_FONT_LARGE + 1;
}
