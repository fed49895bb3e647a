package com.privenex.office.evengine;

/**
 * Editor mode codes 0 to 6: zero is view mode, and each of the rest names one editor kind.
 */
public interface E$EV_DOCTYPE {
    public static final int eEV_EDITOR_VIEWMODE 				= 0;
	public static final int eEV_EDITOR_WORD 					= 1;
	public static final int eEV_EDITOR_SHEET 					= 2;
	public static final int eEV_EDITOR_PPT 						= 3;
	public static final int eEV_EDITOR_COMMON 					= 4;
    public static final int eEV_EDITOR_PDF 						= 5;
    public static final int eEV_EDITOR_HWP 						= 6;
}
