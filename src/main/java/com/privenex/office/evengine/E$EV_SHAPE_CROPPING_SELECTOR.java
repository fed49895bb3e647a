/*
 * Crop mode codes 0 to 3, where 0 means no cropping.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_CROPPING_SELECTOR {
	public final static int	BR_CROP_NO			= 0;
	public final static int	BR_CROP_MOUSE_MODE	= 1;
	public final static int	BR_CROP_SHAPE		= 2;
	public final static int	BR_CROP_DETAIL		= 3;
}
