/*
 * Bit flags naming which parts of a shape's format are selected. Every constant other than INVALID
 * and ALL holds one distinct bit, so flags combine with bitwise OR and are tested with AND. As
 * interface fields they are implicitly public static final.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_FORMAT_SELECTOR {
	static int eEV_SHAPE_FORMAT_INVALID								= 0;
	static int eEV_SHAPE_FORMAT_QUICK_STYLE 						= ( 0x00000001 );
	static int eEV_SHAPE_FORMAT_FILL 								= ( 0x00000002 );
	static int eEV_SHAPE_FORMAT_LINE_COLOR							= (( 0x00000001 ) << 2 );
	static int eEV_SHAPE_FORMAT_LINE_STYLE							= (( 0x00000001 ) << 3 );
	static int eEV_SHAPE_FORMAT_SHADOW								= (( 0x00000001 ) << 4 );
	static int eEV_SHAPE_FORMAT_REFLECTION							= (( 0x00000001 ) << 5 );
	static int eEV_SHAPE_FORMAT_GLOW								= (( 0x00000001 ) << 6 );
	static int eEV_SHAPE_FORMAT_SOFTEDGE							= (( 0x00000001 ) << 7 );
	static int eEV_SHAPE_FORMAT_3D_FORMAT							= (( 0x00000001 ) << 8 );
	static int eEV_SHAPE_FORMAT_3D_ROATION							= (( 0x00000001 ) << 9 );
	static int eEV_SHAPE_FORMAT_PICTURE_CORRECTION					= (( 0x00000001 ) << 10 );
	/**
	 * Bit 12 is declared before bit 11, but the order of declaration does not change either value.
	 */
	static int eEV_SHAPE_FORMAT_ARTISITC_EFFECT						= (( 0x00000001 ) << 12 );
	static int eEV_SHAPE_FORMAT_PICTURE_COLOR						= (( 0x00000001 ) << 11 );
	static int eEV_SHAPE_FORMAT_CROPPING							= (( 0x00000001 ) << 13 );
	static int eEV_SHAPE_FORMAT_SIZE								= (( 0x00000001 ) << 14 );
	static int eEV_SHAPE_FORMAT_LOCATION							= (( 0x00000001 ) << 15 );
	static int eEV_SHAPE_FORMAT_TEXTBOX								= (( 0x00000001 ) << 16 );
	/**
	 * (1 << 17) - 1 = 0x1FFFF, which sets bits 0 through 16 and so covers every flag above.
	 */
	static int eEV_SHAPE_FORMAT_ALL                           		= ((( 0x00000001 ) << 17 ) - 1);  

}
