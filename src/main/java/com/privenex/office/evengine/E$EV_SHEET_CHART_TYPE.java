package com.privenex.office.evengine;

/**
 * Chart types numbered from 0; each is the one before plus 1, giving column 0 through stock 12.
 */
public interface E$EV_SHEET_CHART_TYPE {
	static final int eEV_SHEET_CHART_TYPE_COLUMN = 0;	// Column Chart		[0]
	static final int eEV_SHEET_CHART_TYPE_BAR = eEV_SHEET_CHART_TYPE_COLUMN + 1;			// Bar Chart		[1]
	static final int eEV_SHEET_CHART_TYPE_PIE = eEV_SHEET_CHART_TYPE_BAR + 1;				// Pie Chart		[2]
	static final int eEV_SHEET_CHART_TYPE_LINE = eEV_SHEET_CHART_TYPE_PIE + 1;			// Line Chart		[3]
	static final int eEV_SHEET_CHART_TYPE_SCATTER = eEV_SHEET_CHART_TYPE_LINE + 1;		// Scatter Chart	[4]
	static final int eEV_SHEET_CHART_TYPE_AREA = eEV_SHEET_CHART_TYPE_SCATTER + 1;			// Area Chart		[5]
	static final int eEV_SHEET_CHART_TYPE_DOUGHNUT = eEV_SHEET_CHART_TYPE_AREA + 1;		// Doughnut Chart	[6]
	static final int eEV_SHEET_CHART_TYPE_RADAR = eEV_SHEET_CHART_TYPE_DOUGHNUT + 1;		// Radar Chart		[7]
	static final int eEV_SHEET_CHART_TYPE_SURFACE = eEV_SHEET_CHART_TYPE_RADAR + 1;		// Surface Chart	[8]
	static final int eEV_SHEET_CHART_TYPE_BUBBLE = eEV_SHEET_CHART_TYPE_SURFACE + 1;		// Bubble Chart		[9]
	static final int eEV_SHEET_CHART_TYPE_COMBINATION = eEV_SHEET_CHART_TYPE_BUBBLE + 1;	// Combination Chart	[10]
	static final int eEV_SHEET_CHART_TYPE_STEP = eEV_SHEET_CHART_TYPE_COMBINATION + 1;	// Step Chart		[11]
	static final int eEV_SHEET_CHART_TYPE_STOCK	 = eEV_SHEET_CHART_TYPE_STEP + 1;	// Stock Chart		[12]
	/**
	 * Kept apart at 99 so new types can be added after stock without meeting it.
	 */
	static final int eEV_SHEET_CHART_TYPE_NODEFINE	= 99;	// Undefined chart type
}
