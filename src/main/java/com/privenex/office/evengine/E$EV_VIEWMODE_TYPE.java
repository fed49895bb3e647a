/*
 * View fit modes numbered 1 to 7; no mode uses 0.
 */
package com.privenex.office.evengine;

public interface E$EV_VIEWMODE_TYPE {
	public static final int eEV_VIEWMODE_FITTOWIDTH					= 1;
	public static final int eEV_VIEWMODE_FITTOHEIGHT				= 2;
	public static final int eEV_VIEWMODE_FITTOORIGIN				= 3;
	public static final int eEV_VIEWMODE_FITTOWHOLEPAGE				= 4;	
	public static final int eEV_VIEWMODE_FITTOREFLOW				= 5;
	public static final int eEV_VIEWMODE_CHANGETEXTONLY				= 6;
	public static final int eEV_VIEWMODE_BASEFRAME					= 7;
	/**
	 * eEV_MAX_SCREEN, 8, sits one past the last mode, so valid modes satisfy 1 <= mode < 8.
	 */
	public static final int eEV_MAX_SCREEN							= 8;
}
