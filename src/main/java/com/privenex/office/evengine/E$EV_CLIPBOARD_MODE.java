/*
 * Clipboard and edit action codes 0 to 6. The last two carry an EDITMODE prefix but share this
 * numbering.
 */
package com.privenex.office.evengine;

public interface E$EV_CLIPBOARD_MODE {
    public static final int eEV_CLIPBOARD_CUT 			= 0;
	public static final int eEV_CLIPBOARD_COPY 			= 1;
	public static final int eEV_CLIPBOARD_PASTE 		= 2;
	public static final int eEV_CLIPBOARD_PASTEVALUE 	= 3;
    public static final int eEV_CLIPBOARD_PASTEFORMAT 	= 4;
    public static final int eEV_EDITMODE_CLONE 			= 5;
    public static final int eEV_EDITMODE_PASTEFORMULA 	= 6;
}
