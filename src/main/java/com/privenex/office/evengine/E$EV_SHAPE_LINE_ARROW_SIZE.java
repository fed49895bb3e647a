/*
 * Arrow size codes for line ends: 0 is invalid, and 1 through 9 name nine sizes with no gap.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_LINE_ARROW_SIZE {

	static int BR_ARROW_SIZE_INVALID = 0;
	static int BR_ARROW_SIZE_1 = 1;
	static int BR_ARROW_SIZE_2 = 2;
	static int BR_ARROW_SIZE_3 = 3;
	static int BR_ARROW_SIZE_4 = 4;
	static int BR_ARROW_SIZE_5 = 5;
	static int BR_ARROW_SIZE_6 = 6;
	static int BR_ARROW_SIZE_7 = 7;
	static int BR_ARROW_SIZE_8 = 8;
	static int BR_ARROW_SIZE_9 = 9;
}
