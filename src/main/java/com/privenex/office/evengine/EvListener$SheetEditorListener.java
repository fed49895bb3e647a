package com.privenex.office.evengine;

/**
 * Engine callbacks for SheetEditorListener events, written from the calls EvNative makes on it.
 */
public interface EvListener$SheetEditorListener {
	void OnSheetFunction(int a_lFunctionCode, int a_lIndex, int a_lID);
	void OnSheetDynamicLoading(int a_lRange);
	void OnSheetMemoNavigate(int a_aMemoID);
	void OnSheetProtection(int a_bShow);
	void OnSheetEdit(int a_bShow, int a_lBaseViewType);
	void OnSheetChart(int a_lNumberOfCharts);
	void OnSheetAutoFilterStatusChanged(int a_bDrawAutoFilterBtn);
	/**
	 * The menu is passed as parallel arrays, with enable and checked flags at the same index as
	 * each string; a_lMenuStringCount gives how many entries are valid.
	 */
	void OnSheetAutoFilterMenu(int a_lRes, String[] a_lMenuString, boolean[] a_abMenuItemEnable, boolean[] a_abMenuItemChecked, int a_lMenuStringCount, int[] a_alMenuData);
	void OnSheetAutoFilterIndexCellRect(int[] a_alCellRect);
	void OnSheetAutoFilterContext(int[] a_alIndex, int[] a_alColor, int[] a_abType, int[] a_lFilterCriterion2);
	/**
	 * a_alRowStart and a_alRowEnd are paired by index, with a_lCount pairs.
	 */
	void OnSheetFormulaRangeRect(int a_lCount, int[] a_alRowStart, int[] a_alRowEnd);
	void OnSheetAutoFilterStartStateCallBack(int a_bAutoFilterReady);
	void OnSheetEditBlock();
	void OnSheetFocus();
	void OnSheetSort(int a_bSetSort);
	void OnSheetInputField(int lRow, int lColumn);
	void OnSheetCircularReferenceWarning();
	void OnSheetPartialLoad(int nType);
	/**
	 * Set half of the scroll info; OnGetSheetScrollIInfo returns the matching values as an int
	 * array.
	 */
	void OnSetSheetScrollIInfo(int nXMax, int nWidth, int nX, int nYMax, int nHeight);
	void OnSetDataRange(int rs, int cs, int re, int ce);
	void OnSetNameBoxText(String szNameBoxText);
	/**
	 * Paired with OnGetFormulaFieldSelection, which returns the selection as an int array.
	 */
	void OnSetFormulaFieldSelection(int start, int end);
	void OnSetFormulaFieldText(String szFormulaText);
	void OnSetFormulaSelectionEnabled(int a_bEnable);
	void OnSheetPivotTableInDocument(boolean isThere, boolean flag, int nErrCode);
	int[] OnGetSheetScrollIInfo();
	String OnGetSystemTime(int a_nHour, int a_nMinute, double a_nSec);
	int[] OnGetFormulaFieldSelection();
	String OnGetFormulaFieldText();
	String OnGetSystemDate(int a_nYear, int a_nMonth, int a_nDay);
}
