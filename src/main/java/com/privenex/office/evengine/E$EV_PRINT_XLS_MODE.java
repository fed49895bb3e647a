/*
 * Spreadsheet print flags, one bit each from 0x100 to 0x800, all above the low byte, so they can
 * be ORed without overlap.
 */
package com.privenex.office.evengine;

public interface E$EV_PRINT_XLS_MODE {
	public final static int XLS_SEPERATE_PRINT	 = 0x0100;
	public final static int XLS_EMEETING_PRINT	 = 0x0200;
	public final static int XLS_PAGE_TO_BITMAP	 = 0x0400;
	public final static int XLS_PAGE_TO_PDF		 = 0x0800;
}
