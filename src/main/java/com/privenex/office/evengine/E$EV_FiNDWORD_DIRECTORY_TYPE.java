/*
 * Search direction codes: down 0, up 1, left 2, right 3.
 */
package com.privenex.office.evengine;

public interface E$EV_FiNDWORD_DIRECTORY_TYPE {
	int eEV_FINDWORD_DIR_DOWN		= 0x00;
	int eEV_FINDWORD_DIR_UP		= 0x01;
	int eEV_FINDWORD_DIR_LEFT	= 0x02;
	int eEV_FINDWORD_DIR_RIGHT	=0x03;
}
