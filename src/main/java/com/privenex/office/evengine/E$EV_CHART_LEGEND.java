/*
 * Legend position codes 0 to 5, with NONE as zero. Each value names one position, and the values
 * are not bit flags.
 */
package com.privenex.office.evengine;

public interface E$EV_CHART_LEGEND {
    public static final int BR_SHEET_CHART_LEGEND_NONE 			= 0;
    public static final int BR_SHEET_CHART_LEGEND_ON_LEFT 		= 1;
    public static final int BR_SHEET_CHART_LEGEND_ON_TOP 		= 2;
    public static final int BR_SHEET_CHART_LEGEND_ON_RIGHT		= 3;
    public static final int BR_SHEET_CHART_LEGEND_ON_BOTTOM		= 4;
    public static final int BR_SHEET_CHART_LEGEND_ON_RIGHTCORNER= 5;
}
