package com.privenex.office.evengine;

/**
 * Bevel presets numbered 0 to 0xC, where 0 means no bevel.
 */
public interface E$EV_SHAPE_3DFORMAT_BEVELTYPE_PRESET {
	  int BR_SHAPE_3DFORMAT_NONE					=0x0;
	  int BR_SHAPE_3DFORMAT_BEVEL_CIRCLE			=0x1;
	  int BR_SHAPE_3DFORMAT_BEVEL_RELAXED_INSERT	=0x2;
	  int BR_SHAPE_3DFORMAT_BEVEL_CROSS				=0x3;

	  /* Cool Slant Bevel Preset Rotations */
	  int BR_SHAPE_3DFORMAT_BEVEL_COOL_SLANT		=0x4;

	  /* Angle Bevel Preset Rotations */
	  int BR_SHAPE_3DFORMAT_BEVEL_ANGLE				=0x5;

	  /* Soft Round Bevel Preset Rotations */
	  int BR_SHAPE_3DFORMAT_BEVEL_SOFT_ROUND		=0x6;
	  /* Convex Bevel Preset Rotations */
	  int BR_SHAPE_3DFORMAT_BEVEL_CONVEX			=0x7;
	  /* Slope Bevel Preset Rotations */
	  int BR_SHAPE_3DFORMAT_BEVEL_SLOPE		=0x8;
	  /* Divot Bevel Preset Rotations */
	  int BR_SHAPE_3DFORMAT_BEVEL_DIVOT			=0x9;
	  /* Riblet Bevel Preset Rotations */
	  int BR_SHAPE_3DFORMAT_BEVEL_RIBLET		=0xA;
	  /* Hard Edge Bevel Preset Rotations */
	  int BR_SHAPE_3DFORMAT_BEVEL_HARD_EDGE		=0xB;
	  /* Art Deco Bevel Preset Rotations */
	  int BR_SHAPE_3DFORMAT_BEVEL_ART_DECO		=0xC;
}
