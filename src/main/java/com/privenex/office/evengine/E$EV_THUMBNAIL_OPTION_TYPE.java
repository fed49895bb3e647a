/*
 * Thumbnail option flags, each a separate bit (1, 2, 4, 8), so several can be OR'ed together; for
 * example, default plus no-pen-draw gives 9.
 */
package com.privenex.office.evengine;


public interface E$EV_THUMBNAIL_OPTION_TYPE {
	public static final int eEV_THUMBNAIL_OPTION_DEFAULT	 			= 0x00000001;
	public static final int eEV_THUMBNAIL_OPTION_NO_CACHE_NO_BITMAPSCALE 	= 0x00000002;
	public static final int eEV_THUMBNAIL_OPTION_DRAW_CR_SPACE_TAB 		= 0x00000004;
	public static final int eEV_THUMBNAIL_OPTION_NO_DRAW_PENDRAW 		= 0x00000008;
}
