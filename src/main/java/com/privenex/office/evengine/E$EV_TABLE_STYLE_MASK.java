/*
 * Mask selecting what to apply; eEV_ALL is 3, both bits together.
 */
package com.privenex.office.evengine;

public interface E$EV_TABLE_STYLE_MASK {
	public static final int eEV_STYLE = 1;
	public static final int eEV_OPTION = 2;
	public static final int eEV_ALL = 3;
}
