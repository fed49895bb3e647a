/*
 * Arrow head shapes for line ends, numbered 0 to 5, where 0 means no arrow.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_LINE_ARROW_TYPE {

	static int BR_ARROW_TYPE_NO = 0;
	static int BR_ARROW_TYPE_ARROW = 1;
	static int BR_ARROW_TYPE_OPEN_ARROW = 2;
	static int BR_ARROW_TYPE_STEALTH = 3;
	static int BR_ARROW_TYPE_DIAMOND = 4;
	static int BR_ARROW_TYPE_OVAL = 5;
}
