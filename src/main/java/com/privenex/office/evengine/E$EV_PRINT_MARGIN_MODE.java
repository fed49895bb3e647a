/*
 * One flag, 0x10 (bit 4), for printing with margins.
 */
package com.privenex.office.evengine;

public interface E$EV_PRINT_MARGIN_MODE {
	int PRINT_USE_MARGIN	= 0x10;
}
