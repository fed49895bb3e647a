/*
 * Codes 0 to 2 for replacing nothing, one match, or all matches.
 */
package com.privenex.office.evengine;

public interface E$EV_REPLACE_TYPE {
	public final static int eEV_NO_REPLACE		= 0x00;
	public final static int eEV_ONE_REPLACE		= 0x01;
	public final static int eEV_ALL_REPLACE		= 0x02;

}
