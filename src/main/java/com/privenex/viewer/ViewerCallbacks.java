/*
 * Receives the engine's viewer events for a DocumentViewer and passes them to the host's view and
 * listener. Bitmap requests allocate an RGB_565 bitmap, store it in host.pageBitmap and return it
 * for the engine to draw into. The matching draw callback later hands that same field to
 * listener.onBitmapReady, so each request must be followed by its draw callback before another
 * request replaces the field. Draw, load, failure, close, print and total-load events update host
 * state and notify the listener; many other callbacks have empty bodies.
 */
package com.privenex.viewer;

import android.graphics.Bitmap;
import android.text.format.DateFormat;

import com.privenex.evui.util.LogUtil;
import com.privenex.office.evengine.EV$CONFIG_INFO;
import com.privenex.office.evengine.EV$EDITOR_OBJECT_POINTARRAY;
import com.privenex.office.evengine.EV$PROPERTIES;
import com.privenex.office.evengine.EV$SHEET_INFO;
import com.privenex.office.evengine.EvListener$ViewerListener;

import java.util.Date;

final class ViewerCallbacks implements EvListener$ViewerListener {
    final DocumentViewer host;

    ViewerCallbacks(DocumentViewer viewer) {
        host = viewer;
    }

    @Override
    public final Bitmap GetBitmap(int index, int height, boolean flag) {
        // Main content bitmaps come from the viewer view, not from pageBitmap.
        return host.viewerView.getBitmap(index, height, flag);
    }

    @Override
    public final Bitmap GetChartThumbnailBitmap(int left, int top, int zoom) {
        return null;
    }

    @Override
    public final Bitmap GetPageThumbnailBitmap(int index, int width, int height) {
        // Replaces any previous pageBitmap; OnDrawGetPageThumbnail later delivers it.
        host.pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        return host.pageBitmap;
    }

    @Override
    public final Bitmap GetPrintBitmap(int zoomWidth, int zoomHeight) {
        // Delivered later by PrintCompleteTask once OnPrintCompleted fires.
        host.pageBitmap = Bitmap.createBitmap(zoomWidth, zoomHeight, Bitmap.Config.RGB_565);
        return host.pageBitmap;
    }

    @Override
    public final Bitmap GetThumbnailBitmap(int index, int width, int height) {
        LogUtil.log("ThumbnailTest", "devuser callback width = " + width + " height : " + height);
        host.pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        return host.pageBitmap;
    }

    @Override
    public final void OnBFinalDrawBitmap(int caller) {
    }

    @Override
    public final void OnCloseDoc() {
        host.listener.onCloseDocument();
    }

    @Override
    public final void OnDrawBitmap(int left, int top) {
        // The first draw before initialization opens the pending file.
        if (!host.initialized) {
            host.openPendingFile();
        }

        if (host.isSpreadsheet()) {
            // For read-only spreadsheets, the current sheet's info is fetched, and if it has
            // frozen panes (bFreeze > 0) the engine is told to fix the frame.
            if (AppConfig.getInstance().document.settings.readOnly) {
                EV$SHEET_INFO sheetInfo = host.mEvInterface.EV().getSheetInfo();
                host.mEvInterface.IGetSheetInfo(sheetInfo, host.mEvInterface.IGetCurrentSheetIndex());
                if (sheetInfo.bFreeze > 0) {
                    host.mEvInterface.ISheetFixFrame();
                }
            }
        }

        EV$CONFIG_INFO config = host.mEvInterface.IGetConfig();
        // A page differing from the last recorded one is recorded through OnPageMove before the
        // contents are drawn.
        if (config.nCurPage != host.pendingSetting) {
            OnPageMove(config.nCurPage, config.nTotalPages, 0);
        }
        host.viewerView.drawAllContents();

        host.listener.onDrawComplete();
    }

    @Override
    public final void OnDrawGetChartThumbnail(int left) {
    }

    @Override
    public final void OnDrawGetPageThumbnail(int zoom) {
        host.listener.onBitmapReady(host.pageBitmap);
    }

    @Override
    public final void OnDrawThumbnailBitmap(int zoom) {
        host.listener.onBitmapReady(host.pageBitmap);
    }

    @Override
    public final void OnEditCopyCut(int left, int top, int width, String srcText, String htmlText, int flag) {
    }

    @Override
    public final String OnGetResID(int id) {
        return null;
    }

    @Override
    public final String OnGetSystemDate(int year, int month, int day) {
        Date date = new Date();
        // Date counts years from 1900 and months from 0, so the engine's year y and 1-based month
        // m become y - 1900 and m - 1; the time of day stays the current one.
        date.setYear(year - 1900);
        date.setMonth(month - 1);
        date.setDate(day);
        return DateFormat.getLongDateFormat(host.context).format(date).toString();
    }

    @Override
    public final String OnGetSystemTime(int hour, int minute, double second) {
        Date date = new Date();
        date.setHours(hour);
        date.setMinutes(minute);
        // Fractional seconds are truncated, so 12.9 becomes 12; the date part stays today's.
        date.setSeconds((int) second);
        return DateFormat.getTimeFormat(host.context).format(date).toString();
    }

    @Override
    public final void OnLoadComplete() {
        EV$PROPERTIES props = host.mEvInterface.IGetProperties();
        // Both load-complete overloads set nMakeThumbnailPages to 5 before telling the listener.
        props.nMakeThumbnailPages = 5;
        host.mEvInterface.ISetProperties(props);

        host.listener.onLoadComplete();
    }

    @Override
    public final void OnLoadComplete(int result) {
        EV$PROPERTIES props = host.mEvInterface.IGetProperties();
        props.nMakeThumbnailPages = 5;
        host.mEvInterface.ISetProperties(props);

        host.listener.onLoadComplete();
    }

    @Override
    public final void OnLoadFail(int result) {
        // Result -22 goes to onDocumentRejected, -5 to onDocumentError, and every other code to
        // onFailure.
        switch (result) {
            case -22:
                host.listener.onDocumentRejected();
                break;
            case -5:
                host.listener.onDocumentError();
                break;
            default:
                host.listener.onFailure();
                break;
        }
    }

    @Override
    public final void OnObjectPoints(EV$EDITOR_OBJECT_POINTARRAY pointArr) {
        host.viewerView.OnObjectPoints(pointArr);
    }

    @Override
    public final void OnPageMove(int left, int top, int zoom) {
        ViewerEventListener eventListener = host.listener;
        // Only the new page is recorded; OnDrawBitmap compares config.nCurPage against it.
        host.pendingSetting = left;
    }

    @Override
    public final void OnPptDrawSlidesBitmap(int index) {
        host.listener.onBitmapReady(host.pageBitmap);
        // Cleared after delivery, so each slide bitmap is handed to the listener once.
        host.pageBitmap = null;
    }

    @Override
    public final Bitmap OnPptGetSlidesBitmap(int index, int mode, int width, int height, boolean flag, String header) {
        host.pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        return host.pageBitmap;
    }

    @Override
    public final void OnPrintCompleted(int result) {
        // Delivery of the print bitmap is posted through the host's postHandler rather than done
        // inside the engine callback.
        host.postHandler.post(new PrintCompleteTask(this));
    }

    @Override
    public final void OnPrintMode(String info) {
    }

    @Override
    public final void OnPrintedCount(int left) {
    }

    @Override
    public final void OnProgress(int total, int current) {
    }

    @Override
    public final void OnProgressStart(int total) {
    }

    @Override
    public final void OnSaveDoc(int result) {
    }

    @Override
    public final void OnSearchMode(int reason, int value, int row, int col) {
        switch (reason) {
            case 1: {
                ViewerEventListener eventListener = host.listener;
                SearchResult searchResult = SearchResult.SUCCESS;
                break;
            }
            case 0: {
                ViewerEventListener eventListener = host.listener;
                SearchResult searchResult = SearchResult.FAIL;
                break;
            }
            case 2: {
                ViewerEventListener eventListener = host.listener;
                SearchResult searchResult = SearchResult.NOSEARCH;
                break;
            }
            case 16: {
                ViewerEventListener eventListener = host.listener;
                SearchResult searchResult = SearchResult.END;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void OnTerminate() {
        // Engine termination is reported to the listener as a failure.
        host.listener.onFailure();
    }

    @Override
    public final void OnTextToSpeachString(String info) {
    }

    @Override
    public final void OnTimerStart() {
    }

    @Override
    public final void OnTimerStop() {
    }

    @Override
    public final void OnTotalLoadComplete() {
        host.listener.onTotalLoadComplete();
    }
}
