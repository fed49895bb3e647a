package com.privenex.office.evengine;

public interface E$EV_FILE_LOAD_TYPE {
	/**
	 * Load options are bit flags that are combined with OR; FILE (0) means that no flag is set.
	 */
	int eEV_LOAD_FILE			= 0x0000;		// FILE파일로 OPEN
	int eEV_LOAD_MEMORY			= 0x0001;		// MEMORY로 OPEN 
	int eEV_LOAD_EDITOR			= 0x0020;		// Editor로 OPEN
	int eEV_LOAD_SMS			= 0x0010;		// SMS OPEN
	int eEV_LOAD_CHANGE_COLOR 	= 0x0040;		// 특정 색의 대체 Load
	int eEV_LOAD_NOT_DRAW 		= 0x0080;		// 페이지 LOAD시 Draw하지 않음
	int eEV_LOAD_VIEWMODE 		= 0x0400;    	// VIEW MODE
	int eEV_LOAD_ZOOM_HEIGHT = 0x4000;
	int eEV_LOAD_ZOOM_WIDTH = 0x2000;
	/**
	 * 0x1200 sets two bits, 0x1000 and 0x0200, so it does not overlap the height or width flags.
	 */
	int eEV_LOAD_ZOOM_WHOLE = 0x1200;
}
