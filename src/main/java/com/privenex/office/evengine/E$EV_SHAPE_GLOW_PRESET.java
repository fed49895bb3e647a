/*
 * Integer codes for glow presets on a shape frame. 0 means no glow, 1 marks that a glow exists,
 * and 2 through 25 give six colors in four sizes each. These are plain ints, not an enum, so any
 * int compiles where one is expected.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_GLOW_PRESET
{
	static int BR_FRAME_GLOW_ORANGE_18PT = 25;
	static int BR_FRAME_GLOW_ORANGE_11PT = 24;
	static int BR_FRAME_GLOW_ORANGE_8PT = 23;
	static int BR_FRAME_GLOW_ORANGE_5PT = 22;
	static int BR_FRAME_GLOW_SEA_18PT = 21;
	static int BR_FRAME_GLOW_SEA_11PT = 20;
	static int BR_FRAME_GLOW_SEA_8PT = 19;
	static int BR_FRAME_GLOW_SEA_5PT = 18;
	static int BR_FRAME_GLOW_PURPLE_18PT = 17;
	static int BR_FRAME_GLOW_PURPLE_11PT = 16;
	static int BR_FRAME_GLOW_PURPLE_8PT = 15;
	static int BR_FRAME_GLOW_PURPLE_5PT = 14;
	static int BR_FRAME_GLOW_MOSS_GREEN_18PT = 13;
	static int BR_FRAME_GLOW_MOSS_GREEN_11PT = 12;
	static int BR_FRAME_GLOW_MOSS_GREEN_8PT = 11;
	static int BR_FRAME_GLOW_MOSS_GREEN_5PT = 10;
	/**
	 * Blue takes 2 to 5 and red takes 6 to 9 even though they are declared last. Within each color
	 * the code rises with size, with 5pt lowest.
	 */
	static int BR_FRAME_GLOW_BLUE_18PT = 5;
	static int BR_FRAME_GLOW_BLUE_11PT = 4;
	static int BR_FRAME_GLOW_BLUE_8PT = 3;
	static int BR_FRAME_GLOW_BLUE_5PT = 2;
	static int BR_FRAME_GLOW_RED_18PT = 9;
	static int BR_FRAME_GLOW_RED_11PT = 8;
	static int BR_FRAME_GLOW_RED_8PT = 7;
	static int BR_FRAME_GLOW_RED_5PT = 6;
	static int BR_FRAME_GLOW_EXIST = 1;
	static int BR_FRAME_GLOW_NONE = 0;
	/**
	 * One past the highest preset, 25.
	 */
	static int BR_FRAME_GLOW_MAX = 26;

}
