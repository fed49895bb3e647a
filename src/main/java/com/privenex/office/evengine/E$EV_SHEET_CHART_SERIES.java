package com.privenex.office.evengine;

/**
 * Whether chart series come from rows, columns, or are worked out automatically from the
 * selection.
 */
public interface E$EV_SHEET_CHART_SERIES {
	static final int eEV_SHEET_CHART_SERIES_IN_ROWS = 0;			// 선택범위에서 행 기준인 경우
	static final int eEV_SHEET_CHART_SERIES_IN_COLUMNS = 1;		// 선택범위에서 열 기준인 경우
	static final int eEV_SHEET_CHART_SERIES_IN_AUTO = 2;			    // 선택범위에서 자동 계산시
}
