/*
 * Document format codes 0 to 25, numbered in declaration order with no gaps. They differ from the
 * extension codes in E$EV_DOCEXTENSION_TYPE; for example, DOC is 3 here but 2 there, so the two
 * numberings must not be mixed.
 */
package com.privenex.office.evengine;

public interface E$EV_DOC_TYPE {
    public static final int eEV_DOCTYPE_BORA 					= 0;
	public static final int eEV_DOCTYPE_HTML 					= 1;
	public static final int eEV_DOCTYPE_HWP 					= 2;				// word 
	public static final int eEV_DOCTYPE_DOC 					= 3;				// word 
	public static final int eEV_DOCTYPE_ASCI 					= 4;
	public static final int eEV_DOCTYPE_GUL 					= 5;
	public static final int eEV_DOCTYPE_JOHAP 					= 6;
	public static final int eEV_DOCTYPE_RTF 					= 7;
	public static final int eEV_DOCTYPE_BMV 					= 8;
	public static final int eEV_DOCTYPE_BWP 					= 9;
	public static final int eEV_DOCTYPE_XLS 					= 10;			// sheet
	public static final int eEV_DOCTYPE_PPT 					= 11;			// PPT
	public static final int eEV_DOCTYPE_PDF 					= 12;
	public static final int eEV_DOCTYPE_JUNGUMGUL 				= 13;
	public static final int eEV_DOCTYPE_MHT 					= 14;
	/**
	 * The OOXML formats are spread out (DOCX 15, XLSX 19, PPTX 20), while their older binary forms
	 * are DOC 3, XLS 10 and PPT 11.
	 */
	public static final int eEV_DOCTYPE_DOCX 					= 15;			// MS OOXML 
	public static final int eEV_DOCTYPE_ZIP 					= 16;
	public static final int eEV_DOCTYPE_EPUB 					= 17;//open epub format.
	public static final int eEV_DOCTYPE_MFI 					= 18;
	public static final int eEV_DOCTYPE_XLSX 					= 19;			//xlsx
	public static final int eEV_DOCTYPE_PPTX 					= 20;			//pptx
	public static final int eEV_DOCTYPE_COMIC_ZIP 				= 21;
	public static final int eEV_DOCTYPE_COMIC_TNS 				= 22;
	public static final int eEV_DOCTYPE_COMIC_CNI 				= 23;
	public static final int eEV_DOCTYPE_XLS_CHART 				= 24;
	public static final int eEV_DOCTYPE_SNB 					= 25;
}
