/*
 * Guide mask bits 4, 5 and 6 (values 16, 32 and 64) are distinct, so they can be OR-combined.
 */
package com.privenex.office.evengine;

public interface E$EV_GUIDES_MASK {
	int eEV_SMARTGUIDES = (1<<4);
	int eEV_SMARTGUIDES_SIDES = (1<<5);
	int eEV_SMARTGUIDES_CENTER = (1<<6);
}
