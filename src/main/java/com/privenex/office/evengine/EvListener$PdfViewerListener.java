/*
 * Callbacks for the PDF viewer: copy or cut text in plain and HTML form, hyperlinks with their
 * rectangle, idle and page-rendered notices, taps and save results. The annotation callbacks
 * describe one annotation per call with float rectangle coordinates, and annotation browsing comes
 * in next and previous pairs. Receive* and Set* take different parameter orders: Receive* puts the
 * text before the rectangle, while Set* puts the rectangle first and adds an action and flags.
 */
package com.privenex.office.evengine;

/**
 * Engine callbacks for PdfViewerListener events, written from the calls EvNative makes on it.
 */
public interface EvListener$PdfViewerListener {
	void OnEditCopyCut(int type, int length, String text, String htmlText, int flag);
	void OnPDFHyperLink(String url, int left, int top, int right, int bottom);
	void OnPDFIdleStatus();
	void OnPDFPageRendered(int page);
	void OnReceiveAnnot();
	/**
	 * Same parameter list as OnReceivePrevAnnot; only the direction of the step differs.
	 */
	void OnReceiveNextAnnot(int nType, int nPage, int nFind, int nObjectID, String szText, float left, float top, float right, float bottom, int textColor, int textSize, int bReply);
	void OnReceivePrevAnnot(int nType, int nPage, int nFind, int nObjectID, String szText, float left, float top, float right, float bottom, int textColor, int textSize, int bReply);
	void OnSaveDoc(int result);
	void OnSelectAnnots(int nTarget, int x, int y, int count);
	/**
	 * The Curr, Next and Prev variants share one parameter list, so a change to one normally has
	 * to be repeated in all three.
	 */
	void OnSetCurrAnnot(int nType, int nPage, int nIndex, int nAction, float left, float top, float right, float bottom, String szText, int textColor, int textSize, int bReply, int flags);
	void OnSetNextAnnot(int nType, int nPage, int nIndex, int nAction, float left, float top, float right, float bottom, String szText, int textColor, int textSize, int bReply, int flags);
	void OnSetPrevAnnot(int nType, int nPage, int nIndex, int nAction, float left, float top, float right, float bottom, String szText, int textColor, int textSize, int bReply, int flags);
	void OnSingleTap(int x, int y);
	void printAnnot();
}
