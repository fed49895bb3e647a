/*
 * Codes for compound lines, from a simple single line at 1 to a triple line at 5. 0 is invalid.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_LINE_STYLE_COMPOUND {

	static int BR_LINE_STYLE_COMPOUND_INVALID   = 0;
	static int BR_LINE_STYLE_COMPOUND_SIMPLE    = 1;
	static int BR_LINE_STYLE_COMPOUND_DOUBLE    = 2;
	static int BR_LINE_STYLE_COMPOUND_THICKTHIN = 3;
	static int BR_LINE_STYLE_COMPOUND_THINTHICK = 4;
	static int BR_LINE_STYLE_COMPOUND_TRIPLE    = 5;

}
