/*
 * Protection bits where 0 means none; the rest are single bits that can be ORed, e.g. open and
 * edit password give 0x0A.
 */
package com.privenex.office.evengine;

public interface E$EV_PROTECT_INFO {
	public final static int eEV_PROTECT_NONE			= 0x00;
	public final static int eEV_PROTECT_OPENPROTECT		= 0x01;
	public final static int eEV_PROTECT_OPENPASSWORD	= 0x02;
	public final static int eEV_PROTECT_EDITPROTECT		= 0x04;
	public final static int eEV_PROTECT_EDITPASSWORD	= 0x08;
}
