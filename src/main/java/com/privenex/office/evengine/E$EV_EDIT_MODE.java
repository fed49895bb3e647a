package com.privenex.office.evengine;

/**
 * Edit action codes: cut 0, copy 1, paste 2, the same values as the first three clipboard codes.
 */
public interface E$EV_EDIT_MODE {
    public static final int eEV_EDITMODE_CUT = 0;
	public static final int eEV_EDITMODE_COPY = 1;
	public static final int eEV_EDITMODE_PASTE = 2;
}
