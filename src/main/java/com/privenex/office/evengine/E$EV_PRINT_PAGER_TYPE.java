/*
 * Print page codes where 0 keeps the current page and 1 to 6 are A4 variants ordered by their
 * suffix, 72 up to 600.
 */
package com.privenex.office.evengine;

public interface E$EV_PRINT_PAGER_TYPE {
	public final static int eEV_PRINT_CURRENT	= 0x00;
	public final static int eEV_PRINT_A4_72		= 0x01;
	public final static int eEV_PRINT_A4_100	= 0x02;
	public final static int eEV_PRINT_A4_150	= 0x03;
	public final static int eEV_PRINT_A4_200	= 0x04;
	public final static int eEV_PRINT_A4_300	= 0x05;
	public final static int eEV_PRINT_A4_600	= 0x06;
}
