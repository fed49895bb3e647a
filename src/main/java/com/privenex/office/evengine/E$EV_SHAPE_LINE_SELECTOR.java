/*
 * Bit flags for which parts of a line style are selected, from width at bit 0 to arrow at bit 5.
 * They combine with bitwise OR.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_LINE_SELECTOR {

	static int BR_LINE_STYLE_INVALID = 0;
	static int BR_LINE_STYLE_WIDTH = 0x00000001;
	static int BR_LINE_STYLE_COMPOUND = BR_LINE_STYLE_WIDTH << 1;
	static int BR_LINE_STYLE_DASH = BR_LINE_STYLE_WIDTH << 2;
	static int BR_LINE_STYLE_CAP = BR_LINE_STYLE_WIDTH << 3;
	static int BR_LINE_STYLE_JOIN = BR_LINE_STYLE_WIDTH<< 4;
	static int BR_LINE_STYLE_ARROW = BR_LINE_STYLE_WIDTH<<5;

}
