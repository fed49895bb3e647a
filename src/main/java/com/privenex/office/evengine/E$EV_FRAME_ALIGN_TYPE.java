/*
 * Frame alignment codes: left, center and right take 1 to 3, top, middle and bottom take 4 to 6,
 * and the two distribute modes take 7 and 8.
 */
package com.privenex.office.evengine;

public interface E$EV_FRAME_ALIGN_TYPE {
	int eEV_FRAME_ALIGN_NONE = 0;
	int eEV_FRAME_ALIGN_LEFT = 1;
	int eEV_FRAME_ALIGN_CENTER = 2;
	int eEV_FRAME_ALIGN_RIGHT = 3;
	int eEV_FRAME_ALIGN_TOP = 4;
	int eEV_FRAME_ALIGN_MIDDLE = 5;
	int eEV_FRAME_ALIGN_BOTTOM = 6;
	int eEV_FRAME_DISTRIBUTE_HORIZONTALLY = 7;
	int eEV_FRAME_DISTRIBUTE_VERTICALLY = 8;
}
