/*
 * Pen and annotation tool mode codes, running from 0 to 17 without gaps plus drag select at 22,
 * with 0 as the normal mode.
 */
package com.privenex.office.evengine;

public interface E$EV_PEN_MODE {
	public final static int eEV_NORMAL_MODE = 0;
	public final static int eEV_INK_MODE = 1;
	public final static int eEV_PENCLE_MODE = 2;
	public final static int eEV_CRAYON_MODE = 3;
	public final static int eEV_FREEHIGHLIGHT_MODE = 4;
	public final static int eEV_FREEERASE_MODE = 5;
	public final static int eEV_BRUSH_MODE = 6;
	public final static int eEV_LINEAR_MODE = 7;
	public final static int eEV_LASSO_MODE = 8;
	public final static int eEV_ERASE_MODE = 9;
	public final static int eEV_HIGHLIGHT_MODE = 10;
	public final static int eEV_UNDERLINE_MODE = 11;
	public final static int eEV_STRIKEOUT_MODE = 12;
	public final static int eEV_STICKYNOTE_MODE = 13;
	public final static int eEV_ARROW_MODE = 14;
	public final static int eEV_LINE_MODE = 15;
	public final static int eEV_RECTANGLE_MODE = 16;
	public final static int eEV_OVAL_MODE = 17;
	
	/**
	 * Codes 18 to 21 are unassigned, so any range check of 0 to 17 leaves this mode out, and a new
	 * mode must not reuse 22.
	 */
	public final static int eEV_DRAG_SELECT_MODE = 22;
	
}
