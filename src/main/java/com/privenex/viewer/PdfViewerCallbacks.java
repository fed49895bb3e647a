/*
 * Receives the engine's PDF viewer events on behalf of a DocumentViewer held in host. All
 * callbacks have empty bodies except OnSetCurrAnnot, which compares the annotation action with the
 * host's defaultCode and reads the host's listener when they match. Hyperlink, annotation
 * navigation, selection, save, copy-cut, page-render, idle and tap events from the engine
 * therefore cause no change in the viewer here. Adding behaviour means filling in the matching
 * method; the engine calls into this object directly, so each method runs on whatever thread the
 * engine uses.
 */
package com.privenex.viewer;

import com.privenex.office.evengine.EvListener$PdfViewerListener;

final class PdfViewerCallbacks implements EvListener$PdfViewerListener {
    /**
     * The viewer whose state and listener these callbacks reach.
     */
    final DocumentViewer host;

    PdfViewerCallbacks(DocumentViewer viewer) {
        host = viewer;
    }

    @Override
    public final void OnEditCopyCut(int type, int length, String text, String htmlText, int flag) {
    }

    @Override
    public final void OnPDFHyperLink(String url, int left, int top, int right, int bottom) {
    }

    @Override
    public final void OnPDFIdleStatus() {
    }

    @Override
    public final void OnPDFPageRendered(int page) {
    }

    @Override
    public final void OnReceiveAnnot() {
    }

    @Override
    public final void OnReceiveNextAnnot(int nType, int nPage, int nFind, int nObjectID, String szText, float left, float top,
        float right, float bottom, int textColor, int textSize, int bReply) {
    }

    @Override
    public final void OnReceivePrevAnnot(int nType, int nPage, int nFind, int nObjectID, String szText, float left, float top,
        float right, float bottom, int textColor, int textSize, int bReply) {
    }

    @Override
    public final void OnSaveDoc(int result) {
    }

    @Override
    public final void OnSelectAnnots(int nTarget, int x, int y, int count) {
    }

    @Override
    public final void OnSetCurrAnnot(int nType, int nPage, int nIndex, int nAction, float left, float top, float right, float bottom, String szText,
        int textColor, int textSize, int bReply, int flags) {
        // Only an action equal to host.defaultCode leads to the listener lookup.
        if (nAction == host.defaultCode) {
            ViewerEventListener eventListener = host.listener;
        }
    }

    @Override
    public final void OnSetNextAnnot(int nType, int nPage, int nIndex, int nAction, float left, float top, float right,
        float bottom, String szText, int textColor, int textSize, int bReply, int flags) {
    }

    @Override
    public final void OnSetPrevAnnot(int nType, int nPage, int nIndex, int nAction, float left, float top, float right,
        float bottom, String szText, int textColor, int textSize, int bReply, int flags) {
    }

    @Override
    public final void OnSingleTap(int x, int y) {
    }

    @Override
    public final void printAnnot() {
    }
}
