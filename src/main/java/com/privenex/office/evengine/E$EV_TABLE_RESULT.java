/*
 * Result codes for creating a table, where 0 means success and any nonzero value a failure.
 */
package com.privenex.office.evengine;

public interface E$EV_TABLE_RESULT {
	public static final int BORA_CREATE_TABLE_SUCCESS = 0;
	public static final int BORA_CREATE_TABLE_FAIL_NOSPACE = 1;
	public static final int BORA_CREATE_TABLE_FAIL_UNKNOWN = 2;
}
