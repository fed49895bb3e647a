/*
 * Reflection preset codes for a shape frame. 0 is none, 1 marks that a reflection exists, and 2 to
 * 10 combine three sizes with three offsets.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_REFLECTION_PRESET
{
	/**
	 * Codes are grouped by offset: touching is 2 to 4, 4pt is 5 to 7 and 8pt is 8 to 10. Each
	 * group runs tight, half, full.
	 */
	static int BR_FRAME_REFLECTION_FULL_8PT_OFFSET = 10;
	static int BR_FRAME_REFLECTION_FULL_4PT_OFFSET = 7;
	static int BR_FRAME_REFLECTION_FULL_TOUCHING = 4;
	static int BR_FRAME_REFLECTION_HALF_8PT_OFFSET = 9;
	static int BR_FRAME_REFLECTION_HALF_4PT_OFFSET = 6;
	static int BR_FRAME_REFLECTION_HALF_TOUCHING = 3;
	static int BR_FRAME_REFLECTION_TIGHT_8PT_OFFSET = 8;
	static int BR_FRAME_REFLECTION_TIGHT_4PT_OFFSET = 5;
	static int BR_FRAME_REFLECTION_TIGHT_TOUCHING = 2;
	static int BR_FRAME_REFLECTION_EXIST = 1;
	static int BR_FRAME_REFLECTION_NONE = 0;
	static int BR_FRAME_REFLECTION_MAX = 11;	
}
