/*
 * Shape fill codes 0 to 5, where 0 means no fill, followed in order by solid, gradient, picture,
 * pattern and slide background.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_FILL_SELECTOR {
	public final static int	BR_FILL_NO					= 0;
	public final static int	BR_FILL_SOLID				= 1;
	public final static int	BR_FILL_GRADIENT			= 2;
	public final static int	BR_FILL_PICTURE				= 3;
	public final static int	BR_FILL_PATTERN 			= 4;				
	public final static int	BR_FILL_SLIDE_BACKGROUND 	= 5;				
}
