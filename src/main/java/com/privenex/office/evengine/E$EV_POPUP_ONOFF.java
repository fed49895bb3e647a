/*
 * Off and on codes, 0 and 1, for the popup offset setting.
 */
package com.privenex.office.evengine;

public interface E$EV_POPUP_ONOFF {
	public final static int eEV_POPUP_OFFSET_OFF	= 0x00;
	public final static int eEV_POPUP_OFFSET_ON		= 0x01;
}
