/*
 * Callbacks for the document viewer. The Get* methods and the two Bitmap-returning On* methods
 * hand a bitmap of the requested size back to the engine. The rest report load progress and
 * results, drawing, paging, search, printing, copy or cut, timer start and stop, and closing. The
 * system date, time and resource-id methods return strings the engine asks for.
 */
package com.privenex.office.evengine;

import android.graphics.Bitmap;

/**
 * Engine callbacks for ViewerListener events, written from the calls EvNative makes on it.
 */
public interface EvListener$ViewerListener {
	Bitmap GetBitmap(int index, int height, boolean flag);
	Bitmap GetChartThumbnailBitmap(int left, int top, int zoom);
	Bitmap GetPageThumbnailBitmap(int index, int width, int height);
	Bitmap GetPrintBitmap(int zoomWidth, int zoomHeight);
	Bitmap GetThumbnailBitmap(int index, int width, int height);
	void OnBFinalDrawBitmap(int caller);
	void OnCloseDoc();
	void OnDrawBitmap(int left, int top);
	void OnDrawGetChartThumbnail(int left);
	void OnDrawGetPageThumbnail(int zoom);
	void OnDrawThumbnailBitmap(int zoom);
	void OnEditCopyCut(int left, int top, int width, String srcText, String htmlText, int flag);
	String OnGetResID(int id);
	String OnGetSystemDate(int year, int month, int day);
	String OnGetSystemTime(int hour, int minute, double second);
	/**
	 * Overloaded with a result-carrying version below; both must be implemented, and they are
	 * separate from OnTotalLoadComplete.
	 */
	void OnLoadComplete();
	void OnLoadComplete(int result);
	void OnLoadFail(int result);
	void OnObjectPoints(EV$EDITOR_OBJECT_POINTARRAY pointArr);
	void OnPageMove(int left, int top, int zoom);
	void OnPptDrawSlidesBitmap(int index);
	Bitmap OnPptGetSlidesBitmap(int index, int mode, int width, int height, boolean flag, String header);
	void OnPrintCompleted(int result);
	void OnPrintMode(String info);
	void OnPrintedCount(int left);
	void OnProgress(int total, int current);
	void OnProgressStart(int total);
	void OnSaveDoc(int result);
	void OnSearchMode(int reason, int value, int row, int col);
	void OnTerminate();
	void OnTextToSpeachString(String info);
	/**
	 * OnTimerStart and OnTimerStop are the requests that turn the periodic engine timer on and
	 * off.
	 */
	void OnTimerStart();
	void OnTimerStop();
	void OnTotalLoadComplete();
}
