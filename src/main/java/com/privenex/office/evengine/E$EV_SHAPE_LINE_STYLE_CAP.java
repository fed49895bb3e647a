/*
 * Line end cap codes, with 0 invalid and 1 to 3 naming the caps.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_LINE_STYLE_CAP {

	static int BR_LINE_STYLE_CAP_INVALID = 0;
	static int BR_LINE_STYLE_CAP_SQUARE = 1;
	static int BR_LINE_STYLE_CAP_PIE = 2;
	static int BR_LINE_STYLE_CAP_FLAT = 3;
}
