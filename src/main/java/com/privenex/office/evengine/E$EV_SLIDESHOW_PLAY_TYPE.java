/*
 * Int codes naming which slide to show next in a slideshow; they start at 1, so 0 matches none of
 * them.
 */
package com.privenex.office.evengine;

public interface E$EV_SLIDESHOW_PLAY_TYPE {
	
	public static final int	eEV_SLIDESHOW_PLAY_PREV 	= 1;
	public static final int	eEV_SLIDESHOW_PLAY_NEXT 	= 2;
	public static final int	eEV_SLIDESHOW_PLAY_FIRST 	= 3;
	public static final int	eEV_SLIDESHOW_PLAY_LAST 	= 4;
	public static final int	eEV_SLIDESHOW_PLAY_PAGE 	= 5;
	
}
