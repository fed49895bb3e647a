/*
 * Named int codes for the kind of slideshow transition, running from 0 to 35 with no gaps. They
 * are kept separate from the option codes.
 */
package com.privenex.office.evengine;


public interface E$EV_SLIDESHOW_EFFECT_TYPE {

	/**
	 * Zero means no transition, which is also the default value of an unset int field.
	 */
	public static final int  eEV_SLIDESHOW_EFFECT_NONE          = 0;

	/**
	 * Only a blank line sets codes 1 and 2 apart from the rest; the numbering runs on without a
	 * gap.
	 */
	public static final int  eEV_SLIDESHOW_EFFECT_CROP          = 1;
	public static final int  eEV_SLIDESHOW_EFFECT_FADE          = 2;

	/**
	 * Java copies these constant values into the calling code at compile time. Changing any number
	 * therefore takes a rebuild of every class that uses it, or old callers keep the old value.
	 */
	public static final int  eEV_SLIDESHOW_EFFECT_PUSH          = 3;
	public static final int  eEV_SLIDESHOW_EFFECT_WIPE          = 4;
	public static final int  eEV_SLIDESHOW_EFFECT_BREAKS        = 5;
	public static final int  eEV_SLIDESHOW_EFFECT_APPEAR        = 6;
	public static final int  eEV_SLIDESHOW_EFFECT_RANDOMBARS    = 7;
	public static final int  eEV_SLIDESHOW_EFFECT_SHAPES        = 8;
	public static final int  eEV_SLIDESHOW_EFFECT_UNCOVER       = 9;
	public static final int  eEV_SLIDESHOW_EFFECT_COVER         = 10;
	public static final int  eEV_SLIDESHOW_EFFECT_BLINK         = 11;
	public static final int  eEV_SLIDESHOW_EFFECT_DISSOLVE      = 12;
	public static final int  eEV_SLIDESHOW_EFFECT_CHECKERBOARD  = 13;
	public static final int  eEV_SLIDESHOW_EFFECT_BLINDS        = 14;
	public static final int  eEV_SLIDESHOW_EFFECT_CLOCK         = 15;
	public static final int  eEV_SLIDESHOW_EFFECT_WATER         = 16;
	public static final int  eEV_SLIDESHOW_EFFECT_HONEYCOMB     = 17;
	public static final int  eEV_SLIDESHOW_EFFECT_GLITTER       = 18;
	public static final int  eEV_SLIDESHOW_EFFECT_MAIZE         = 19;
	public static final int  eEV_SLIDESHOW_EFFECT_SHRED         = 20;
	public static final int  eEV_SLIDESHOW_EFFECT_SWITCH        = 21;
	public static final int  eEV_SLIDESHOW_EFFECT_FLIP          = 22;
	public static final int  eEV_SLIDESHOW_EFFECT_GALLERY       = 23;
	public static final int  eEV_SLIDESHOW_EFFECT_CUBE          = 24;
	public static final int  eEV_SLIDESHOW_EFFECT_DOORS         = 25;
	public static final int  eEV_SLIDESHOW_EFFECT_BOX           = 26;
	public static final int  eEV_SLIDESHOW_EFFECT_ZOOM          = 27;
	public static final int  eEV_SLIDESHOW_EFFECT_GOTO          = 28;
	public static final int  eEV_SLIDESHOW_EFFECT_FERRISWHEEL   = 29;
	public static final int  eEV_SLIDESHOW_EFFECT_CONVEYOR      = 30;
	public static final int  eEV_SLIDESHOW_EFFECT_ROTATE        = 31;
	public static final int  eEV_SLIDESHOW_EFFECT_WINDOW        = 32;
	public static final int  eEV_SLIDESHOW_EFFECT_ORBIT         = 33;
	public static final int  eEV_SLIDESHOW_EFFECT_FLYTHROUGH    = 34;
	/**
	 * 35 is the highest code, one above the last named kind.
	 */
	public static final int  eEV_SLIDESHOW_EFFECT_ETC           = 35;


}
