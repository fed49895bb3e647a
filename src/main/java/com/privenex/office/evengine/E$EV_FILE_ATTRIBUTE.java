/*
 * File attribute flags. Each nonzero value is a single distinct bit, so several can be
 * OR-combined.
 */
package com.privenex.office.evengine;

public interface E$EV_FILE_ATTRIBUTE {
	int eEV_FATT_NORMAL		= 0x00;
	int eEV_FATT_HIDDEN		= 0x01;
	int eEV_FATT_DIR			= 0x02;
	int eEV_FATT_READONLY		= 0x04;
	int eEV_FATT_SYSTEM		= 0x08;
	int eEV_FATT_FILEATTRIBUTE_MAX	= 0xffffffff;
}
