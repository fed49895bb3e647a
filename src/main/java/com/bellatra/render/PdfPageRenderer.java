/*
 * Draws pages of a PDF into Android bitmaps through static EMBJavaSupport calls, keeping integer
 * handles for the open file, its document, one loaded page and that page's pause handler. Calls
 * must run in order: open() fills fileHandle and docHandle, getPageCount() must then fill
 * pageCount because canRender() rejects every index while it is 0, and the render and size methods
 * load their page through initPage(). Asking for another page closes the held one first. cancel()
 * is the only public method that is not synchronized.
 */
package com.bellatra.render;

import FoxitEMBSDK.EMBJavaSupport;
import FoxitEMBSDK.a;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import com.bellatra.exception.errorException;
import com.bellatra.exception.fileAccessException;
import com.bellatra.exception.formatException;
import com.bellatra.exception.invalidLicenseException;
import com.bellatra.exception.memoryException;
import com.bellatra.exception.parameterException;
import com.bellatra.exception.passwordException;

public final class PdfPageRenderer
{
    static String TAG = "EMBSDKFoxitDoc";
    private int fileHandle = 0;
    private int docHandle = 0;
    protected int pageCount = 0;
    protected int currentPage = -1;
    protected int pageHandle = 0;
    protected int pauseHandle = 0;
    private a pauseCallback;

    /**
     * Set only by cancel() and never cleared in this class, so after one cancel every canRender()
     * check fails for the life of the instance.
     */
    private boolean cancelled;

    public PdfPageRenderer()
    {
        cancelled = false;
    }

    /**
     * Renders the page loaded by initPage() into a new ARGB_8888 bitmap at 4 bytes per pixel, so
     * 1080x1920 needs 8,294,400 bytes; every failure is logged and returns null instead of
     * throwing.
     */
    private Bitmap renderBitmap(int width, int height)
    {
        int bitmapHandle = 0;
        Bitmap bitmap = null;
        try
        {
            bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmapHandle = EMBJavaSupport.FSBitmapCreate2(width,
                    height, 7, bitmap);
            EMBJavaSupport.FSBitmapFillColor(bitmapHandle, 255);
            // a.c is set false here and true by cancel(), so each render starts with it false.
            a.a = pageHandle;
            a.b = 1;
            a.c = false;
            // With scale 1 the draw area matches the bitmap: width 800 gives (int)(1 * 1.0F * 800)
            // = 800.
            int scale = 1;
            int result = EMBJavaSupport.FPDFRenderPageStart(
                    bitmapHandle, pageHandle, 0, 0, (int)(scale * 1.0F * width),
                    (int)(scale * 1.0F * height), 0, 0,
                    null, pauseHandle);
            // keep rendering while the SDK reports unfinished work
            while (result == 8)
            {
                // cancel() takes no lock, so it can set this flag mid-render; on break the partly
                // drawn bitmap still reaches the return below.
                if (cancelled)
                {
                    break;
                }

                result = EMBJavaSupport.FPDFRenderPageContinue(pageHandle,
                        pauseHandle);
            }

            // If FSBitmapCreate2 gave 0 the method falls through to return null; otherwise the
            // native handle is released before the Bitmap goes back.
            if (bitmapHandle != 0)
            {
                EMBJavaSupport.FSBitmapDestroy2(bitmapHandle, bitmap);
                return bitmap;
            }
        } catch (memoryException e)
        {
            logMessage(e.toString());
        } catch (OutOfMemoryError e)
        {
            Log.e(TAG, "OutOfMemoryError:pdf:failed.");
        } catch (Exception e)
        {
            logMessage(e.toString());
        }

        return null;
    }

    private static void logMessage(String logMessage)
    {
        Log.v(TAG, logMessage);
    }

    private void initPage(int nPageIndex)
    {
        // Repeated requests for the held page reuse pageHandle and pauseHandle; only a new index
        // or a missing page triggers a reload.
        if (nPageIndex != currentPage || pageHandle <= 0)
        {
            Log.d(TAG, "InitPage():" + nPageIndex);

            try
            {
                // close previous page
                if (pageHandle > 0)
                {
                    EMBJavaSupport.FPDFPageClose(pageHandle);
                    pageHandle = 0;
                    EMBJavaSupport.FSMemoryFreeCaches();
                }

                if (pauseHandle > 0)
                {
                    EMBJavaSupport.FSPauseHandlerRelease(pauseHandle);
                    pauseHandle = 0;
                }

                // Set before loading, so if FPDFPageLoad throws, pageHandle stays 0 and the next
                // call for the same index retries through the pageHandle <= 0 test.
                currentPage = nPageIndex;

                // Init Page
                pageHandle = EMBJavaSupport.FPDFPageLoad(docHandle,
                        nPageIndex);
                pauseCallback = new a();
                pauseHandle = EMBJavaSupport.FSEMBPauseHandlerAlloc(pauseCallback);

            } catch (Exception e)
            {
                logMessage(e.toString());
            }

            Log.d(TAG, "InitPage() - end");
        }
    }

    private boolean canRender(int nPageIndex)
    {
        // For a 10-page document index 9 passes and index 10 fails; pageCount is 0 until
        // getPageCount() runs.
        return fileHandle != 0 && docHandle != 0 && nPageIndex < pageCount
                && !cancelled;
    }

    /**
     * 初定表示
     * @param nPageIndex　ページインデクス番号
     * @param _contentWidth コンテント領域の横幅
     * @param _contentHeight コンテント領域の高さ
     */
    public synchronized Bitmap renderPreview(int nPageIndex, int _contentWidth, int _contentHeight)
    {
        Bitmap bitmap = null;
        if (!canRender(nPageIndex))
        {
            return bitmap;
        }

        initPage(nPageIndex);
        // The only difference from renderFull() is this halftone limit: 0 here, 640*480 = 307200
        // there.
        EMBJavaSupport.FPDFRenderPageSetHalftoneLimit(0);
        bitmap = renderBitmap(_contentWidth, _contentHeight);
        return bitmap;
    }

    /**
     * ページサイズ取得
     * @param nPageIndex　ページインデクス番号
     */
    public synchronized PointF getPageSize(int nPageIndex)
    {
        PointF size = new PointF(0, 0);
        if (!canRender(nPageIndex))
        {
            return size;
        }
        initPage(nPageIndex);
        EMBJavaSupport.FPDFPageGetSize(pageHandle, size);
        return size;
    }

    /**
     * ドキュメント、ファイルクローズ
     * 
     */
    public synchronized void close()
    {
        // Handles are released in the order page, pause handler, document, file, each zeroed
        // afterwards, so a second close() does nothing; cancelled is left set.
        if (pageHandle > 0)
        {
            try
            {
                EMBJavaSupport.FPDFPageClose(pageHandle);
            } catch (parameterException e)
            {
            }

            currentPage = -1;
            pageHandle = 0;
        }

        if (pauseHandle > 0)
        {
            EMBJavaSupport.FSPauseHandlerRelease(pauseHandle);
            pauseHandle = 0;
        }

        if (docHandle != 0)
        {
            try
            {
                EMBJavaSupport.FPDFDocClose(docHandle);
            } catch (parameterException e)
            {
            }

            docHandle = 0;
            pageCount = 0;
        }

        if (fileHandle != 0)
        {
            EMBJavaSupport.FSFileReadRelease(fileHandle);
            fileHandle = 0;
        }
    }

    /**
     * pdfファイル開く
     * @param path 読み込み対象ファイル名
     * @param password 読み込み対象ファイルパスワード
     * @throws memoryException
     * @throws passwordException パスワード不一致
     * @throws fileAccessException ファイルが読めない
     * @throws formatException PDFではない
     */
    public synchronized void open(String path, String password) throws memoryException, passwordException,
            fileAccessException, formatException, parameterException, invalidLicenseException, errorException
    {
        // Only memoryException is caught: the file handle is released, both handles are zeroed so
        // canRender() stays false, and it is rethrown; other declared exceptions pass straight
        // through.
        try
        {
            fileHandle = EMBJavaSupport.FSFileReadAlloc(path);
            docHandle = EMBJavaSupport.FPDFDocLoad(fileHandle, password);
        } catch (memoryException e)
        {
            EMBJavaSupport.FSFileReadRelease(fileHandle);
            fileHandle = 0;
            docHandle = 0;
            logMessage(e.toString());
            throw e;
        }
    }

    /**
     * ページ数の取得
     * @return ページ数
     */
    public synchronized int getPageCount()
    {
        // 0 also means not yet cached, so a failed query or a document reporting 0 pages is asked
        // again on each call; close() resets it.
        if (pageCount != 0)
        {
            return pageCount;
        }

        if (docHandle != 0)
        {
            try
            {
                pageCount = EMBJavaSupport.FPDFDocGetPageCount(docHandle);
                return pageCount;
            } catch (Exception e)
            {
                logMessage(e.toString());
            }
        }

        return 0;
    }

    /**
     * レンダリング
     * @param nPageIndex ページインデックス
     * @param _contentWidth 横幅 
     * @param _contentHeight　高さ
     */
    public synchronized Bitmap renderFull(int nPageIndex, int _contentWidth,
                                              int _contentHeight)
    {
        Bitmap bitmap = null;
        if (!canRender(nPageIndex))
        {
            return bitmap;
        }

        initPage(nPageIndex);
        EMBJavaSupport.FPDFRenderPageSetHalftoneLimit(640 * 480);
        bitmap = renderBitmap(_contentWidth, _contentHeight);
        return bitmap;
    }

    /**
     * ファイル読み込みキャンセル 
     */
    public void cancel()
    {
        // a.c is only touched while a page is loaded; the loop in renderBitmap() reads cancelled
        // between continue steps.
        cancelled = true;
        if (pageHandle > 0)
        {
            Log.w(TAG, "cancelWorks(): " + currentPage);
            a.c = true;
        }
    }
}
