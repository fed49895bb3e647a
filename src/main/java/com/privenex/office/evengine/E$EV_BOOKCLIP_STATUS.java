/*
 * Bookclip status codes: zero is success, and 1 to 6 name the failure or conflict cases.
 */
package com.privenex.office.evengine;

public interface E$EV_BOOKCLIP_STATUS {
    public static final int eEV_SAVE_SUCCESS 			= 0;
	public static final int eEV_SAVE_FAIL 				= 1;
	public static final int eEV_EXISTENCE_CLIPNAME 		= 2;
	public static final int eEV_EXISTENCE_OVERWRITE 	= 3;
	public static final int eEV_SAVE_OVERFLOW 			= 4;
	public static final int eEV_INCORRECT_VERSION 		= 5;
	public static final int eEV_ISNOT_LOADED 			= 6;
	/**
	 * MAX is one past the last status, so it equals the number of statuses.
	 */
	public static final int eEV_BOOKCLIP_MAX 			= 7;
}
