/*
 * Codes for the direction of a shape gradient, with 0 as invalid and 1 to 4 running toward a
 * straight edge.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_GRADIENT_DIRECTION
{
	static int BR_GRADIENT_DIRECTION_INVALID = 0;
	static int BR_GRADIENT_DIRECTION_DOWN = 1;
	static int BR_GRADIENT_DIRECTION_UP = 2;
	static int BR_GRADIENT_DIRECTION_LEFT = 3;
	static int BR_GRADIENT_DIRECTION_RIGHT = 4;
	/**
	 * Codes 5 to 8 run diagonally from one corner to the opposite one.
	 */
	static int BR_GRADIENT_DIRECTION_TOP_LEFT_TO_BOTTOM_RIGHT = 5;
	static int BR_GRADIENT_DIRECTION_TOP_RIGHT_TO_BOTTOM_LEFT = 6;
	static int BR_GRADIENT_DIRECTION_BOTTOM_LEFT_TO_TOP_RIGHT = 7;
	static int BR_GRADIENT_DIRECTION_BOTTOM_RIGHT_TO_TOP_LEFT = 8;
	/**
	 * Codes 9 to 13 spread outward from the center or from a single corner.
	 */
	static int BR_GRADIENT_DIRECTION_FROM_CENTER = 9;
	static int BR_GRADIENT_DIRECTION_FROM_TOP_LEFT_CORNER = 10;
	static int BR_GRADIENT_DIRECTION_FROM_TOP_RIGHT_CORNER = 11;
	static int BR_GRADIENT_DIRECTION_FROM_BOTTOM_LEFT_CORNER = 12;
	static int BR_GRADIENT_DIRECTION_FROM_BOTTOM_RIGHT_CORNER = 13;
	/**
	 * Code 14 is named for a linear angle rather than a fixed direction.
	 */
	static int BR_GRADIENT_LINEAR_ANGLE = 14;

}
