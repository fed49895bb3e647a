/*
 * Axis selectors for a sheet chart: 0 for X and 1 for Y.
 */
package com.privenex.office.evengine;

public interface E$EV_SHEET_CHART_AXIS {
	static final int X_AXIS						= 0;
	static final int Y_AXIS						= 1;
}
