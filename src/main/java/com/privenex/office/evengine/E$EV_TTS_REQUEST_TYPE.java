/*
 * Request codes for text-to-speech output. BR_SEND_STRING and BR_SEND_NEXT share 0x0000, so a
 * receiver sees one value for both, while BR_SEND_END is 0xFFFF.
 */
package com.privenex.office.evengine;

public interface E$EV_TTS_REQUEST_TYPE {
	public static final int BR_SEND_STRING = 0x0000;
	public static final int BR_SEND_NEXT = 0x0000;
	public static final int BR_SEND_END = 0xFFFF;
	
	public static final int BR_SEND_FOCUS = 0x0100;
	
	public static final int BR_SEND_TEXTLINE_PART = 0x2000;
	
	public static final int BR_SEND_PREV = 0x3000;
	
	public static final int BR_SEND_SUPPORT_GUIDE = 0x4000;	

}
