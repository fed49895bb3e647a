package com.privenex.office.evengine;

/**
 * Picks whether a color applies to cell text, 0, or cell fill, 1.
 */
public interface E$EV_SHEET_COLOR {
	static final int eEV_SHEET_TEXT_COLOR = 0;	// Text Color
	static final int eEV_SHEET_FILL_COLOR = eEV_SHEET_TEXT_COLOR + 1;	// Fill Color

}
