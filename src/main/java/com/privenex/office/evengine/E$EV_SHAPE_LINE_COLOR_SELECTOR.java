/*
 * Line color modes: none, solid or gradient, as 0, 1 and 2.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_LINE_COLOR_SELECTOR {
	static int BR_LINE_COLOR_NO = 0;
	static int BR_LINE_COLOR_SOLID = 1;
	static int BR_LINE_COLOR_GRADIENT = 2;
}
