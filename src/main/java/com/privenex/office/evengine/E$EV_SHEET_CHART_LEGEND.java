/*
 * Legend position codes for a sheet chart. 0 means no legend, 1 to 4 put it on a side, and 5 puts
 * it at the right corner.
 */
package com.privenex.office.evengine;

public interface E$EV_SHEET_CHART_LEGEND {
	static final int eEV_SHEET_CHART_LEGEND_NONE			= 0;
	static final int eEV_SHEET_CHART_LEGEND_ON_LEFT		= 1;
	static final int eEV_SHEET_CHART_LEGEND_ON_TOP		= 2;
	static final int eEV_SHEET_CHART_LEGEND_ON_RIGHT		= 3;
	static final int eEV_SHEET_CHART_LEGEND_ON_BOTTOM	= 4;
	static final int eEV_SHEET_CHART_LEGEND_ON_RIGHTCORNER = 5;
}
