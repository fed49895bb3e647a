/*
 * Rotation preset codes 0x00 to 0x05, covering none, three rotation steps, flip and mirror.
 */
package com.privenex.office.evengine;

public interface E$EV_FRAME_ROTATION_PRESET {
	int BR_ROTATION_NONE = 0x00;
	int BR_ROTATION_MORE_90_DEGREE = 0x01;
	int BR_ROTATION_MORE_180_DEGREE = 0x02;
	int BR_ROTATION_MORE_270_DEGREE = 0x03;	
	int BR_ROTATION_FLIP = 0x04;
	int BR_ROTATION_MIRROR = 0x05;			
}
