/*
 * Shape effect flags with one bit per effect property, combined with OR, where 0 means no effect.
 */
package com.privenex.office.evengine;

public interface E$EV_SHAPE_EFFECT_MASK {
	public final static int	eEV_SHAPE_MASK_NONE			= 0x00000000;
	public final static int	eEV_SHAPE_MASK_SHADOW		= 0x00000001;
	public final static int	eEV_SHAPE_MASK_REFLECT		= 0x00000002;
	public final static int	eEV_SHAPE_MASK_REFLECT_TRANS	= 0x00000004;
	public final static int	eEV_SHAPE_MASK_REFLECT_SIZE	= 0x00000008;
	public final static int	eEV_SHAPE_MASK_NEON			= 0x00000010;
	public final static int	eEV_SHAPE_MASK_NEON_COLOR	= 0x00000020;
	public final static int	eEV_SHAPE_MASK_NEON_SIZE	= 0x00000040;
	public final static int	eEV_SHAPE_MASK_CUBE			= 0x00000080;
	public final static int	eEV_SHAPE_MASK_DDD			= 0x00000100;
	/**
	 * The OR of all nine bits 0x001 to 0x100, giving 0x1FF; it must be widened whenever a new bit
	 * is added.
	 */
	public final static int	eEV_SHAPE_MASK_ALL			= 0x000001ff;
}
