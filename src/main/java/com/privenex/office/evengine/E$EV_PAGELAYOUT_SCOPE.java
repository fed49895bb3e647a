/*
 * Codes 0 to 2 for how far a page layout change reaches.
 */
package com.privenex.office.evengine;

public interface E$EV_PAGELAYOUT_SCOPE {
	int THIS_SECTION		= 0x00;
	int THIS_POINT_FORWORD	= 0x01;
	int WHOLE_DOCUMENT		= 0x02;
}
