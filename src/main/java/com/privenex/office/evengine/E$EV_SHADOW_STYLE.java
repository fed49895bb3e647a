/*
 * Shadow direction codes, with four sides at 1 to 4 and four corners at 5 to 8.
 */
package com.privenex.office.evengine;

public interface E$EV_SHADOW_STYLE {
	public final static int	eEV_SHADOW_NONE				= 0;	//	Not Valid
	public final static int eEV_SHADOW_LEFT				= 1;
	public final static int	eEV_SHADOW_RIGHT			= 2;
	public final static int	eEV_SHADOW_TOP				= 3;
	public final static int	eEV_SHADOW_BOTTOM			= 4;
	public final static int	eEV_SHADOW_RIGHT_BOTTOM		= 5;
	public final static int	eEV_SHADOW_LEFT_BOTTOM		= 6;
	public final static int	eEV_SHADOW_RIGHT_TOP		= 7;
	public final static int	eEV_SHADOW_LEFT_TOP			= 8;
	/**
	 * One past the last direction, so a valid style s satisfies 0 < s < eEV_SHADOW_MAX; it must
	 * stay last when styles are added.
	 */
	public final static int eEV_SHADOW_MAX				= 9;	// Mandatory
}
