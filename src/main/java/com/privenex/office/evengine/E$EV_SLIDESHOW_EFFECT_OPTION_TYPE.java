/*
 * Named int codes for the variant of a slideshow transition, running from 0 to 45 with no gaps.
 * Because they are plain constants and not an enum, callers can pass any int, and range checks
 * fall to the code that reads them.
 */
package com.privenex.office.evengine;

/**
 * Fields in an interface are implicitly public, static and final, so the modifiers on each line
 * change nothing. A class implementing the interface can use the names unqualified.
 */
public interface E$EV_SLIDESHOW_EFFECT_OPTION_TYPE {
	
	/**
	 * Zero stands for no option, so an int field left at its default already means none.
	 */
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_NONE                         	= 0;
	/**
	 * Codes 1 and 2 name a manner, not a direction; the direction codes begin at 3.
	 */
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_SOFTEN                       	= 1;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_THROUGH_BLACK                	= 2;
	/**
	 * Codes 3 to 10 name eight start edges and corners: the four sides first, then the four
	 * corners.
	 */
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_FROM_RIGHT                    = 3;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_FROM_TOP                      	= 4;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_FROM_LEFT                     	= 5;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_FROM_BOTTOM                   	= 6;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_FROM_TOPRIGHT                 	= 7;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_FROM_BOTTOMRIGHT              	= 8;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_FROM_TOPLEFT                  	= 9;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_FROM_BOTTOMLEFT              	= 10;
	/**
	 * Codes 11 to 13 name positions rather than the edge a transition starts from.
	 */
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_CENTER                      	= 11;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_RIGHT                       	= 12;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_LEFT                        	= 13;
	/**
	 * Codes 14 to 17 pair a manner with the right or left side, each side once.
	 */
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_SMOOTHLY_FROM_RIGHT           = 14;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_SMOOTHLY_FROM_LEFT            = 15;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_THROUGH_BLACK_FROM_RIGHT      = 16;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_THROUGH_BLACK_FROM_LEFT       = 17;
	/**
	 * Codes 18 to 25 cover two shapes across the same four sides, in the order right, top, bottom,
	 * left for both.
	 */
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_HEXAGONS_FROM_RIGHT          	= 18;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_HEXAGONS_FROM_TOP            	= 19;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_HEXAGONS_FROM_BOTTOM          = 20;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_HEXAGONS_FROM_LEFT           	= 21;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_DIAMONDS_FROM_RIGHT          	= 22;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_DIAMONDS_FROM_TOP             = 23;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_DIAMONDS_FROM_BOTTOM          = 24;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_DIAMONDS_FROM_LEFT            = 25;
	/**
	 * Codes 26 to 31 name each axis alone, then each axis with in and out.
	 */
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_VERTICAL                    	= 26;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_HORIZONTAL                    = 27;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_VERTICAL_IN                  	= 28;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_VERTICAL_OUT                 	= 29;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_HORIZONTAL_IN                	= 30;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_HORIZONTAL_OUT               	= 31;
	/**
	 * Codes 32 to 39 run in in/out pairs, with the in code always even and the out code the next
	 * odd one, for example 34 and 35.
	 */
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_STRIPS_IN                    	= 32;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_STRIPS_OUT                   	= 33;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_PARTICLES_IN                 	= 34;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_PARTICLES_OUT                 = 35;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_IN                          	= 36;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_OUT                         	= 37;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_IN_WITH_BOUNCE                = 38;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_OUT_WITH_BOUNCE               = 39;
	/**
	 * Codes 40 to 42 name shapes, 43 and 44 the two turning directions, and 45 is the highest
	 * code.
	 */
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_CIRCLE                      	= 40;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_DIAMOND                     	= 41;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_PLUS                        	= 42;
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_CLOCKWISE                    	= 43;	
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_COUNTER_CLOCKWISE            	= 44;	
	public static final int   eEV_SLIDESHOW_EFFECTOPTION_WEDGE                       	= 45;
	    
}
