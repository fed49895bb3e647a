package com.privenex.office.evengine;

/**
 * Bar chart subtypes numbered from 1, each the one before plus 1: 3D percent bar is 6, horizontal
 * cylinders 7 to 9, cones 10 to 12 and pyramids 13 to 15.
 */
public interface E$EV_SHEET_BAR_SUB_CHART_TYPE {
	static final int eEV_SHEET_CHART_CLUSTERD_BAR = 1;									// Clustered Bar Chart
	/**
	 * Each value is chained to the line above, so inserting or reordering lines renumbers
	 * everything after it.
	 */
	static final int eEV_SHEET_CHART_STACKED_BAR = eEV_SHEET_CHART_CLUSTERD_BAR + 1;	// stacked Bar Chart
	static final int eEV_SHEET_CHART_PERCENT_BAR = eEV_SHEET_CHART_STACKED_BAR + 1;	        // 100% stacked Bar Chart
	static final int eEV_SHEET_CHART_3D_CLUSTERD_BAR = eEV_SHEET_CHART_PERCENT_BAR + 1;	// 3D Clustered Bar Chart
	static final int eEV_SHEET_CHART_3D_STACKED_BAR = eEV_SHEET_CHART_3D_CLUSTERD_BAR + 1;	// 3D stacked Bar Chart
	static final int eEV_SHEET_CHART_3D_PERCENT_BAR = eEV_SHEET_CHART_3D_STACKED_BAR + 1;	// 3D 100% stacked Bar Chart
	static final int eEV_SHEET_CHART_CLUSTERD_HORZ_CYLINDER = eEV_SHEET_CHART_3D_PERCENT_BAR + 1;	// Horizontal Cylinder Chart
	static final int eEV_SHEET_CHART_STACKED_HORZ_CYLINDER = eEV_SHEET_CHART_CLUSTERD_HORZ_CYLINDER + 1;	// Horizontal Stacked Cylinder Chart
	static final int eEV_SHEET_CHART_PERCENT_HORZ_CYLINDER = eEV_SHEET_CHART_STACKED_HORZ_CYLINDER + 1;	// Horizontal 100% Stacked Cylinder Chart
	static final int eEV_SHEET_CHART_CLUSTERD_HORZ_CONE = eEV_SHEET_CHART_PERCENT_HORZ_CYLINDER + 1;	// Horizontal Cone Chart
	static final int eEV_SHEET_CHART_STACKED_HORZ_CONE = eEV_SHEET_CHART_CLUSTERD_HORZ_CONE + 1;	// Horizontal Stacked Cone Chart
	static final int eEV_SHEET_CHART_PERCENT_HORZ_CONE = eEV_SHEET_CHART_STACKED_HORZ_CONE + 1;	// Horizontal 100% Stacked Cone Chart
	static final int eEV_SHEET_CHART_CLUSTERD_HORZ_PYRAMID = eEV_SHEET_CHART_PERCENT_HORZ_CONE + 1;	// Horizontal Pyramid Chart
	static final int eEV_SHEET_CHART_STACKED_HORZ_PYRAMID = eEV_SHEET_CHART_CLUSTERD_HORZ_PYRAMID + 1;	// Horizontal Stacked Pyramid Chart
	static final int eEV_SHEET_CHART_PERCENT_HORZ_PYRAMID = eEV_SHEET_CHART_STACKED_HORZ_PYRAMID + 1;	// Horizontal 100% Stacked Pyramid Chart
}
