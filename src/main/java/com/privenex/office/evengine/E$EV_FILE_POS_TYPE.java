/*
 * Origins for a file position: begin, current and end, numbered 0 to 2.
 */
package com.privenex.office.evengine;

public interface E$EV_FILE_POS_TYPE {
	int eEV_FILE_POS_BEGIN	= 0x00;
	int eEV_FILE_POS_CURRENT	= 0x01;
	int eEV_FILE_POS_END		= 0x02;
}
