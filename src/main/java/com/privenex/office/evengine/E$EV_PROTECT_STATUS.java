/*
 * Editor protection status bits; the low four match the E$EV_PROTECT_INFO values and 0x10 adds
 * read-only, so all set is 0x1F.
 */
package com.privenex.office.evengine;

public interface E$EV_PROTECT_STATUS {
	public final static int eEV_EDITOR_OPENPROTECT		= 0x00001;
	public final static int eEV_EDITOR_OPENPASSWORD		= 0x00002;
	public final static int eEV_EDITOR_EDITPROTECT		= 0x00004;
	public final static int eEV_EDITOR_EDITPASSWORD		= 0x00008;
	public final static int eEV_EDITOR_READONLY			= 0x00010;
	
}
