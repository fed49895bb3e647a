/*
 * Bullet or number type codes 1 to 6, with NO set to -1, so zero is not among the codes.
 */
package com.privenex.office.evengine;

public interface E$EV_BULLETNUMBER_TYPE {
    public static final int eEV_BULLETNUMBER_TYPE_NO = (-1);
	public static final int eEV_BULLETNUMBER_TYPE_1 = 1;
	public static final int eEV_BULLETNUMBER_TYPE_2 = 2;
	public static final int eEV_BULLETNUMBER_TYPE_3 = 3;
	public static final int eEV_BULLETNUMBER_TYPE_4 = 4;
	public static final int eEV_BULLETNUMBER_TYPE_5 = 5;
	public static final int eEV_BULLETNUMBER_TYPE_6 = 6;
}
