/*
 * Int codes for slide layouts, running from 0 to 12 with no gaps, where 0 means no layout and 7
 * names a blank one, so the two are different values.
 */
package com.privenex.office.evengine;

public interface E$EV_SLIDE_TEMPLATE_TYPE {

	public static final int	eEV_SLIDE_TEMPLATE_NONE							= 0;
	public static final int	eEV_SLIDE_TEMPLATE_TITLE						= 1;
	public static final int	eEV_SLIDE_TEMPLATE_TITLE_OBJECT					= 2;
	public static final int	eEV_SLIDE_TEMPLATE_SECTION_HEADER				= 3;
	public static final int	eEV_SLIDE_TEMPLATE_TWO_OBJECTS					= 4;
	public static final int	eEV_SLIDE_TEMPLATE_TWO_TEXT_TWO_OBJECTS			= 5;
	public static final int	eEV_SLIDE_TEMPLATE_TITLE_ONLY					= 6;
	public static final int	eEV_SLIDE_TEMPLATE_BLANK						= 7;
	public static final int	eEV_SLIDE_TEMPLATE_TITLE_OBJECT_CAPTION			= 8;
	public static final int	eEV_SLIDE_TEMPLATE_PICTURE_CAPTION				= 9;
	public static final int	eEV_SLIDE_TEMPLATE_VERTICALTEXT					= 10;
	public static final int	eEV_SLIDE_TEMPLATE_VERTICALTITLE_TEXT			= 11;
	/**
	 * Code 12 is the highest; it comes after the vertical-text layouts and not next to the other
	 * object layouts.
	 */
	public static final int	eEV_SLIDE_TEMPLATE_OBJECT						= 12;

}
