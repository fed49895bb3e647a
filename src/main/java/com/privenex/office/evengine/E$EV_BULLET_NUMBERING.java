/*
 * Action codes 0 to 2: bullet input, numbering input, or removing either.
 */
package com.privenex.office.evengine;

public interface E$EV_BULLET_NUMBERING {
    public static final int eEV_BULLET_INPUT = 0;
	public static final int eEV_NUMBERING_INPUT = 1;
	public static final int eEV_DELETE_BULLETNUMBER = 2;
}
