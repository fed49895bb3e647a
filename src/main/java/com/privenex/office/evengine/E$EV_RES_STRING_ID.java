/*
 * Identifiers 0 to 4 for placeholder strings, where 0 means none and the rest name click-to-add
 * title, subtitle, text and header or footer text.
 */
package com.privenex.office.evengine;

public interface E$EV_RES_STRING_ID {
	public final static int eEV_RESSTR_NONE					= 0;
	public final static int eEV_RESSTR_CLICK_ADD_TITLE		= 1;
	public final static int eEV_RESSTR_CLICK_ADD_SUBTITLE	= 2;
	public final static int eEV_RESSTR_CLICK_ADD_TEXT		= 3;
	public final static int eEV_RESSTR_HEADER_FOOTER_HOLDER_TEXT = 4;
}
