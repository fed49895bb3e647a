/*
 * Wraps a DocumentViewer so its asynchronous open and thumbnail results can be used as blocking
 * calls. openFile marks status as opening, and waitForOpen then blocks on openLock until
 * DocumentEventListener writes the outcome. getThumbnail asks the viewer for a page and waits on
 * thumbnailLock until the listener stores the bitmap, or until an error or cancelThumbnail wakes
 * it with null. waitForOpen, openFile, getThumbnail and movePage are synchronized, so only one of
 * them runs at a time.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.graphics.Bitmap;
import android.util.Log;

import com.privenex.viewer.DocumentViewer;
import com.privenex.viewer.PageMoveType;
import com.privenex.viewer.ViewerCallback;
import com.prinovik.android.vuemagic.NavigationListener;

public final class PolarisDocument {
    boolean closed;
    ViewerCallback closeCallback;
    public DocumentViewer document;
    public NavigationListener pageView;
    boolean pendingPageRedraw;
    final Object openLock;
    /**
     * Open state: -1 while opening, -6 or -7 when one of the two completion events has arrived, 0
     * when open, -2 on failure or interrupt, -3 on password events, -4 or -5 on license errors.
     */
    int status;
    Bitmap thumbnail;
    final Object thumbnailLock;
    ViewerCallback thumbnailCallback;

    public PolarisDocument(DocumentViewer viewer) {
        this.openLock = new Object();
        this.thumbnailLock = new Object();
        this.pendingPageRedraw = false;
        this.thumbnail = null;
        this.closed = false;
        this.thumbnailCallback = new DocumentEventListener(this);
        this.closeCallback = new CloseEventListener(this);
        this.document = viewer;
        this.document.registerCallback(this.thumbnailCallback);
        this.pageView = null;
    }

    /**
     * Waits once, and only while the status is still -1; an interrupt is reported as -2.
     */
    public final synchronized int waitForOpen() {
        Log.d("[VMagic]PolarisDoc", "openWait");
        synchronized (this.openLock) {
            if (-1 == this.status) {
                try {
                    this.openLock.wait();
                } catch (InterruptedException e) {
                    this.status = -2;
                }
            }
        }
        return this.status;
    }

    public final synchronized int openFile(String path, String password) {
        Log.d("[VMagic]PolarisDoc", "open:" + path + ":" + password);
        synchronized (this.openLock) {
            // Set before the viewer call so callbacks fired during POV_openFile see the opening
            // state. The return value only says whether the request was accepted; the outcome
            // comes from waitForOpen.
            this.status = -1;
        }
        if (!this.document.POV_openFile(path, password)) {
            return -2;
        }
        return 0;
    }

    /**
     * page is passed last to the viewer, after width and height. wait() releases thumbnailLock
     * so the listener can store the bitmap. The caller owns the returned bitmap, which is null on
     * failure, interrupt or cancel.
     */
    public final synchronized Bitmap getThumbnail(int page, int width, int height) {
        Bitmap bitmap;
        bitmap = null;
        synchronized (this.thumbnailLock) {
            try {
                Log.d("[VMagic]PolarisDoc", "POV_getThumbnail:" + width + "x" + height);
                if (this.document.POV_getThumbnail(width, height, page)) {
                    this.thumbnailLock.wait();
                } else {
                    this.thumbnail = null;
                }
                Log.d("[VMagic]PolarisDoc", "POV_getThumbnail:ok");
                bitmap = this.thumbnail;
                this.thumbnail = null;
            } catch (InterruptedException e) {
                Log.e("[VMagic]PolarisDoc", "POV_getThumbnail:interrupted");
            }
        }
        return bitmap;
    }

    public final synchronized boolean movePage(int page) {
        boolean moved = true;
        synchronized (this) {
            // If the page is already current, onBegin is called at once and true is returned.
            // Otherwise the flag lets onUpdateScreen call onBegin after the viewer redraws.
            // pageView must be set for the first case.
            if (page == this.document.POV_getConfig().currentPage) {
                this.pageView.onBegin();
            } else {
                this.pendingPageRedraw = true;
                moved = this.document.POV_movePage(PageMoveType.SET, page);
            }
        }
        return moved;
    }

    public final void close() {
        Log.d("[VMagic]PolarisDoc", "close");
        // Wakes any thumbnail waiter and marks the document closed before the file is closed, so
        // late thumbnail callbacks recycle their bitmaps.
        cancelThumbnail();
        this.document.registerCallback(this.closeCallback);
        this.document.POV_closeFile();
        this.status = 0;
    }

    public final void cancelThumbnail() {
        this.closed = true;
        this.pendingPageRedraw = false;
        synchronized (this.thumbnailLock) {
            if (this.thumbnail != null) {
                this.thumbnail.recycle();
            }
            this.thumbnail = null;
            this.thumbnailLock.notifyAll();
        }
    }
}
