/*
 * Quick style kinds numbered 0 to 2, for shape, line and picture frames.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_QUICK_STYLE {

	static int BR_QUICK_STYLE_FRAME_SHAPE = 0;
	static int BR_QUICK_STYLE_FRAME_LINE = 1;
	static int BR_QUICK_STYLE_FRAME_PICTURE = 2;
}
