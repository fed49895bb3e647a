/*
 * Selects whether a font attribute is set (0) or read (1).
 */
package com.privenex.office.evengine;

public interface E$EV_FONT_ATTRIBUTE {
	int eEV_SETFONT_ATT	= 0;
	int eEV_GETFONT_ATT	= 1;

}
