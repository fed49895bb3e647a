/*
 * Dash pattern codes for a line: 0 is invalid and 1 to 8 name patterns, with 1 a solid line.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_LINE_STYLE_DASH {

	static int BR_LINE_STYLE_DASH_INVALID           = 0;
	static int BR_LINE_STYLE_DASH_SOLID             = 1;
	static int BR_LINE_STYLE_DASH_ROUND_DOT         = 2;
	static int BR_LINE_STYLE_DASH_SQUARE_DOT        = 3;
	/**
	 * Codes 2 and 3 are dot patterns, and 4 to 8 are built from dashes.
	 */
	static int BR_LINE_STYLE_DASH_DASHES            = 4;
	static int BR_LINE_STYLE_DASH_DASH_DOT          = 5;
	static int BR_LINE_STYLE_DASH_DASH_LONG_LINE    = 6;
	static int BR_LINE_STYLE_DASH_LONG_DASH_DOT     = 7;
	static int BR_LINE_STYLE_DASH_LONG_DASH_DOT_DOT = 8;
}
