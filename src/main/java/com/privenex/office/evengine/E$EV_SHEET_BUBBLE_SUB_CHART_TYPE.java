package com.privenex.office.evengine;

/**
 * Bubble chart subtypes: plain is 1, 3D is 2.
 */
public interface E$EV_SHEET_BUBBLE_SUB_CHART_TYPE {

	static final int eEV_SHEET_CHART_BUBBLE = 1;									// Bubble Chart
	static final int eEV_SHEET_CHART_3D_BUBBLE = eEV_SHEET_CHART_BUBBLE + 1;	// 3D Bubble Chart
}
