/*
 * Task that captures thumbnail mode, page count, width, height and start page at construction and
 * passes them unchanged to Native.IThumbnail in doTask.
 */
package com.privenex.office.evengine;

class EvThumbnailObj extends EvTaskObj {
	int m_eMode;
	int m_nPages;
	int m_nWidth;
	int m_nHeight;
	int m_nStartPage;
	
	EvThumbnailObj (EvNative editor, int eMode, int pages, int nWidth, int nHeight, int nStartPage) {
		super(editor);
		m_eMode = eMode;
		m_nPages = pages;
		m_nWidth = nWidth;
		m_nHeight = nHeight;
		m_nStartPage = nStartPage;
	}
	
	@Override
	void doTask() {
		Native.IThumbnail(m_eMode ,m_nPages, m_nWidth, m_nHeight, m_nStartPage);
	}
}
