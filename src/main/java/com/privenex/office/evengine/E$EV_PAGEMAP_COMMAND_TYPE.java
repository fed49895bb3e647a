/*
 * Command codes for showing or hiding the page map and magnifier.
 */
package com.privenex.office.evengine;

public interface E$EV_PAGEMAP_COMMAND_TYPE {
	public final static int eEV_PAGEMAP_AUTO_PAGEMAP_SHOW		= 0x00;
	public final static int eEV_PAGEMAP_AUTO_PAGEMAP_HIDE		= 0x01;
	public final static int eEV_PAGEMAP_MAGNIFIER_ALWAYS_SHOW	= 0x02;
	public final static int eEV_PAGEMAP_ONLY_MAGNIFIER_HIDE		= 0x03;
	/**
	 * Value 4 is skipped, so the valid codes are 0 to 3 and 5.
	 */
	public final static int eEV_PAGEMAP_OFF						= 0x05;
}
