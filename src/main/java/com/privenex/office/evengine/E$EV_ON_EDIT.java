/*
 * Codes 0 to 2 naming which page area editing targets.
 */
package com.privenex.office.evengine;

public interface E$EV_ON_EDIT {
	int eEV_ON_BODY		= 0x00;
	int eEV_0N_HEADER	= 0x01;
	int eEV_ON_FOOTER	= 0x02;
}
