package com.privenex.office.evengine;

/**
 * Gradient kinds; 0 marks an invalid gradient.
 */
public interface E$EV_SHAPE_GRADIENT_TYPE
{
	
	static int BR_GRADIENT_TYPE_INVALID = 0;//!< invalid gradient
	static int BR_GRADIENT_TYPE_LINEAR = 1;		//!< linear
	static int BR_GRADIENT_TYPE_RADAR = 2;		//!< radar
	static int BR_GRADIENT_TYPE_SQUARE = 3;		//!< square
	static int BR_GRADIENT_TYPE_PATH = 4;			//!< path gradient


}
