/*
 * Codes for how line segments join at corners, with 0 invalid.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_LINE_STYLE_JOIN {

	static int BR_LINE_STYLE_JOIN_INVALID = 0;
	static int BR_LINE_STYLE_JOIN_PIE = 1;
	static int BR_LINE_STYLE_JOIN_BEVEL = 2;
	static int BR_LINE_STYLE_JOIN_METER = 3;
}
