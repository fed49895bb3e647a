/*
 * Chart style numbers, each one more than the last, so styles 1 to 6 take the values 1 to 6.
 */
package com.privenex.office.evengine;

public interface E$EV_SHEET_CHART_STYLE
{
	static final int CHART_STYLE_1 = 1;
	static final int CHART_STYLE_2 = CHART_STYLE_1 + 1;
	static final int CHART_STYLE_3 = CHART_STYLE_2 + 1;
	static final int CHART_STYLE_4 = CHART_STYLE_3 + 1;
	static final int CHART_STYLE_5 = CHART_STYLE_4 + 1;	
	static final int CHART_STYLE_6 = CHART_STYLE_5 + 1;	
}
