/*
 * Alignment codes, with 0 to 3 for horizontal, 4 to 6 for vertical, and -1 for none, outside that
 * range.
 */
package com.privenex.office.evengine;

public interface E$EV_PARAGRAPH_ALIGN {
	int eEV_NONE_ALIGN			= -1;
	int eEV_LEFT_ALIGN			= 0;
	int eEV_RIGHT_ALIGN			= 1;
	int eEV_CENTER_ALIGN		= 2;
	int eEV_JUSTIFY_ALIGN		= 3;
	int eEV_TOP_ALIGN			= 4;
	int eEV_MIDDLE_ALIGN		= 5;
	int eEV_BOTTOM_ALIGN		= 6;		
}
