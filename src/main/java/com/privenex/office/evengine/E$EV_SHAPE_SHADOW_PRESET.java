/*
 * Shadow preset codes for a shape frame. 0 is none and 1 marks that a shadow exists. 2 to 10 are
 * outer offsets, 11 to 19 are inside shadows, and 20 to 24 are perspectives.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_SHADOW_PRESET {
	/**
	 * Perspective codes are declared out of numeric order: bottom is 22, between upper (20, 21)
	 * and lower (23, 24).
	 */
	static int BR_FRAME_SHADOW_PERSPECTIVE_LOWER_RIGHT = 24;
	static int BR_FRAME_SHADOW_PERSPECTIVE_LOWER_LEFT = 23;
	static int BR_FRAME_SHADOW_PERSPECTIVE_UPPER_RIGHT = 21;
	static int BR_FRAME_SHADOW_PERSPECTIVE_UPPER_LEFT = 20;
	static int BR_FRAME_SHADOW_PERSPECTIVE_BOTTOM = 22;
	static int BR_FRAME_SHADOW_OFFSET_LEFT = 2;
	static int BR_FRAME_SHADOW_OFFSET_RIGHT = 3;
	static int BR_FRAME_SHADOW_OFFSET_TOP = 4;
	static int BR_FRAME_SHADOW_OFFSET_BOTTOM = 5;
	/**
	 * Right-bottom is 6 and left-bottom is 7, against the declaration order. Each inside code
	 * equals its offset counterpart plus 9; for example, inside left-bottom is 7 + 9 = 16.
	 */
	static int BR_FRAME_SHADOW_OFFSET_LEFT_BOTTOM = 7;
	static int BR_FRAME_SHADOW_OFFSET_RIGHT_BOTTOM = 6;
	static int BR_FRAME_SHADOW_OFFSET_RIGHT_TOP = 8;
	static int BR_FRAME_SHADOW_OFFSET_LEFT_TOP = 9;
	static int BR_FRAME_SHADOW_OFFSET_CENTER = 10;
	static int BR_FRAME_SHADOW_INSIDE_LEFT = 11;
	static int BR_FRAME_SHADOW_INSIDE_RIGHT = 12;
	static int BR_FRAME_SHADOW_INSIDE_TOP = 13;
	static int BR_FRAME_SHADOW_INSIDE_BOTTOM = 14;
	static int BR_FRAME_SHADOW_INSIDE_LEFT_BOTTOM = 16;
	static int BR_FRAME_SHADOW_INSIDE_RIGHT_BOTTOM = 15;
	static int BR_FRAME_SHADOW_INSIDE_RIGHT_TOP = 17;
	static int BR_FRAME_SHADOW_INSIDE_LEFT_TOP = 18;
	static int BR_FRAME_SHADOW_INSIDE_CENTER = 19;
	static int BR_FRAME_SHADOW_EXIST = 1;
	static int BR_FRAME_SHADOW_NONE = 0;
	/**
	 * One past the highest preset, 24.
	 */
	static int BR_FRAME_SHADOW_MAX = 25;

}
