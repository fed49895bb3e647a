package com.privenex.office.evengine;

/*
 * 엑셀의 차트가 2D차트인지 3D차트인지 구분
 */

public interface E$EV_SHEERT_CHART_DIMENSIONS {
	static final int eEV_SHEET_CHART_2D = 0;
	static final int eEV_SHEET_CHART_3D = 1;
	
}
