/*
 * Integer constants naming the kinds of edit-object point, numbered 0x00 to 0x08.
 */
package com.privenex.office.evengine;

public interface E$EV_EDIT_OBJECT_POINT_TYPE {

	int eEV_OBJECT_POINT_NONE = 0x00;

	int eEV_OBJECT_POINT_RESIZE_HEADER = 0x01;
	int eEV_OBJECT_POINT_RESIZE_CELL = 0x02;
	int eEV_OBJECT_POINT_CHANGE_MARKING = 0x03;
	int eEV_OBJECT_POINT_AUTOFILL = 0x04;	
	int eEV_OBJECT_POINT_HEADER = 0x05;	
	int eEV_OBJECT_POINT_LTCHANGE_SELECTION = 0x06;	
	int eEV_OBJECT_POINT_RBCHANGE_SELECTION = 0x07;	
	int eEV_OBJECT_POINT_SHOW_HEADER = 0x08;	
	
	/**
	 * 9 is one above the highest point value, eEV_OBJECT_POINT_SHOW_HEADER at 0x08.
	 */
	int eEV_OBJECT_POINT_MAX = 0x9;
}
