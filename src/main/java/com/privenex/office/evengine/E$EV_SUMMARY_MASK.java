/*
 * Single-bit masks choosing document summary fields; title and author together give 3.
 */
package com.privenex.office.evengine;

public interface E$EV_SUMMARY_MASK {

	public static final int eEV_SUMMARY_TITLE						= (1<<0);
	public static final int eEV_SUMMARY_AUTHOR						= (1<<1);	
	public static final int eEV_SUMMARY_MODIFIED_BY					= (1<<2);


}
