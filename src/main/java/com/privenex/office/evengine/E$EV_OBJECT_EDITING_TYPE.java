/*
 * Codes 0 to 3 for an object's edit state, where 0 means none.
 */
package com.privenex.office.evengine;

public interface E$EV_OBJECT_EDITING_TYPE {
	int eEV_OBJECT_EDITING_NONE		= 0;
	int eEV_OBJECT_EDITING_MOVING	= 1;
	int eEV_OBJECT_EDITING_RESIZING	= 2;
	int eEV_OBJECT_EDITING_ROTATING	= 3;
}
