/*
 * Character input codes 0 to 2: IME insert, IME replace, and delete.
 */
package com.privenex.office.evengine;

public interface E$EV_CHAR_INPUT {
    public static final int eEV_IME_INSERT = 0;
	public static final int eEV_IME_REPLACE = 1;
	public static final int eEV_DELETE_CHAR = 2;
}
