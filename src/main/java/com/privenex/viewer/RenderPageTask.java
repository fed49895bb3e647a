/*
 * Runnable that asks the engine for one page image at a given index and size, choosing the engine
 * call from the document settings.
 */
package com.privenex.viewer;

final class RenderPageTask implements Runnable {
    final DocumentViewer host;
    private final int pageIndex;
    private final int pageWidth;
    private final int pageHeight;

    RenderPageTask(DocumentViewer viewer, int index, int width, int height) {
        host = viewer;
        pageIndex = index;
        pageWidth = width;
        pageHeight = height;
    }

    @Override
    public final void run() {
        // With showGrid set, the page is rendered to a bitmap; otherwise a page thumbnail is
        // requested instead.
        if (AppConfig.getInstance().document.settings.showGrid) {
            host.mEvInterface.IGetPageToBitmap(pageIndex, pageWidth, pageHeight);
        } else {
            host.mEvInterface.IGetPageThumbnail(0, pageHeight, pageIndex, pageWidth, null, 256);
        }
    }
}
