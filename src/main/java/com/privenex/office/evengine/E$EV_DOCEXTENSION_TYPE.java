/*
 * Document extension codes, one per file extension, numbered 1 to 40 in declaration order, with
 * MAX set to 0xff (255). Variant spellings of one format get separate codes, for example HTM 7 and
 * HTML 8, MHT 9 and MHTML 10, JPG 21 and JPEG 22, and TIF 26 and TIFF 27. These numbers differ
 * from the document type codes in E$EV_DOC_TYPE, so the two sets must not be mixed.
 */
package com.privenex.office.evengine;

public interface E$EV_DOCEXTENSION_TYPE {
    public static final int eEV_DOC_EXT_PPT 					= 1;
	public static final int eEV_DOC_EXT_DOC 					= 2;
	public static final int eEV_DOC_EXT_HWP 					= 3;
	public static final int eEV_DOC_EXT_GUL 					= 4;
	public static final int eEV_DOC_EXT_XLS 					= 5;
	public static final int eEV_DOC_EXT_PDF 					= 6;
	public static final int eEV_DOC_EXT_HTM 					= 7;
	public static final int eEV_DOC_EXT_HTML 					= 8;
	public static final int eEV_DOC_EXT_MHT 					= 9;
	public static final int eEV_DOC_EXT_MHTML 					= 10;
	public static final int eEV_DOC_EXT_SMS 					= 11;
	public static final int eEV_DOC_EXT_TXT 					= 12;
	public static final int eEV_DOC_EXT_VCF 					= 13;
	public static final int eEV_DOC_EXT_VCD 					= 14;
	public static final int eEV_DOC_EXT_VCS 					= 15;
	public static final int eEV_DOC_EXT_VMG 					= 16;
	public static final int eEV_DOC_EXT_VNT 					= 17;
	/**
	 * Codes 18 to 20 are the x-suffixed OOXML extensions, each separate from its older
	 * counterpart: DOC 2, PPT 1 and XLS 5.
	 */
	public static final int eEV_DOC_EXT_DOCX 					= 18;
	public static final int eEV_DOC_EXT_PPTX 					= 19;
	public static final int eEV_DOC_EXT_XLSX 					= 20;
	public static final int eEV_DOC_EXT_JPG 					= 21;
	public static final int eEV_DOC_EXT_JPEG 					= 22;
	public static final int eEV_DOC_EXT_BMP 					= 23;
	public static final int eEV_DOC_EXT_GIF 					= 24;
	public static final int eEV_DOC_EXT_PNG 					= 25;
	public static final int eEV_DOC_EXT_TIF 					= 26;
	public static final int eEV_DOC_EXT_TIFF 					= 27;
	public static final int eEV_DOC_EXT_WMF 					= 28;
	public static final int eEV_DOC_EXT_EMF 					= 29;
	public static final int eEV_DOC_EXT_WBMP 					= 30;
	public static final int eEV_DOC_EXT_WMZ 					= 31;
	public static final int eEV_DOC_EXT_EMZ 					= 32;
	public static final int eEV_DOC_EXT_ZIP 					= 33;
	public static final int eEV_DOC_EXT_RAW 					= 34;
	public static final int eEV_DOC_EXT_EPUB 					= 35;
	public static final int eEV_DOC_EXT_MFI 					= 36;
	public static final int eEV_DOC_EXT_RTF 					= 37;
	public static final int eEV_DOC_EXT_CSV 					= 38;
	public static final int eEV_DOC_EXT_PPS 					= 39;
	public static final int eEV_DOC_EXT_PPSX 					= 40;
	/**
	 * MAX is 0xff (255), well above the last code, 40, so codes 41 to 254 are unassigned here, and
	 * the value fits in one unsigned byte.
	 */
	public static final int eEV_DOC_EXT_MAX 					= 0xff;
}
