/*
 * Two flick phase codes: start is 0x01 and end is 0x02.
 */
package com.privenex.office.evengine;

public interface E$EV_FLICK_MODE {
	int eEV_FLICK_START	= 0x01;
	int eEV_FLICK_END	= 0x02;
}
