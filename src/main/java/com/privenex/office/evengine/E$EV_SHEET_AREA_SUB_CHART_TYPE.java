package com.privenex.office.evengine;

/**
 * Area chart subtypes numbered from 1; each code is the one before plus 1, so 3D percent area ends
 * at 6.
 */
public interface E$EV_SHEET_AREA_SUB_CHART_TYPE {
	static final int eEV_SHEET_CHART_AREA = 1;									// Area Chart
	/**
	 * Inserting a line here shifts every later code, so values exchanged with other code would
	 * change.
	 */
	static final int eEV_SHEET_CHART_STACKED_AREA = eEV_SHEET_CHART_AREA + 1;	// stacked Area Chart
	static final int eEV_SHEET_CHART_PERCENT_AREA = eEV_SHEET_CHART_STACKED_AREA + 1;	// 100% stacked Area Chart
	static final int eEV_SHEET_CHART_3D_AREA = eEV_SHEET_CHART_PERCENT_AREA + 1;	// 3D Area Chart
	static final int eEV_SHEET_CHART_3D_STACKED_AREA = eEV_SHEET_CHART_3D_AREA + 1;	// 3D stacked Area Chart
	static final int eEV_SHEET_CHART_3D_PERCENT_AREA = eEV_SHEET_CHART_3D_STACKED_AREA + 1;	// 3D 100% stacked Area Chart
}
