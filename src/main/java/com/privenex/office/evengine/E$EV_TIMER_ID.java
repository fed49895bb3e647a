/*
 * Timer ids 0 and 1; eEV_TIMER_MAX equals their count, 2, which suits array sizes and loop bounds.
 */
package com.privenex.office.evengine;

public interface E$EV_TIMER_ID {

	public static final int eEV_DEFAULT_TIMER = 0;
	public static final int eEV_FLICK_TIMER = 1;
	public static final int eEV_TIMER_MAX = 2;
}
