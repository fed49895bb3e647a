/*
 * Integer constants 0x00 to 0x07 that classify the base kind of an edit object, with
 * eEV_OBJECT_BASE_NONE as zero.
 */
package com.privenex.office.evengine;

public interface E$EV_EDIT_OBJECT_BASE_TYPE {

	int eEV_OBJECT_BASE_NONE = 0x00;

	int eEV_OBJECT_BASE_CELL = 0x01;
	int eEV_OBJECT_BASE_RECTANGLE = 0x02;
	int eEV_OBJECT_BASE_TEXTMARK = 0x03;
	int eEV_OBJECT_BASE_LINE = 0x04;
	int eEV_OBJECT_BASE_MULTI = 0x05;
	int eEV_OBJECT_INFRA_PEN = 0x06;
	int eEV_OBJECT_INFRA_PEN_MULTI = 0x07;
}
