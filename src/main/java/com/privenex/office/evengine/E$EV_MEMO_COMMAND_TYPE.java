/*
 * Integer command codes for memo operations such as showing, adding, editing, deleting, reading
 * and stepping between memos, passed as one value per request.
 */
package com.privenex.office.evengine;

public interface E$EV_MEMO_COMMAND_TYPE {
	int BR_MEMOCMD_ISSHOW 		= 0;
	int BR_MEMOCMD_SETSHOW 		= 1;
	int BR_MEMOCMD_ADD 			= 2;
	int BR_MEMOCMD_SETSTRING 	= 3;
	int BR_MEMOCMD_DELETE 		= 4;
	/**
	 * The codes jump from 4 to 6, and no constant here uses 5.
	 */
	int BR_MEMOCMD_GETSTRING 	= 6;
	int BR_MEMOCMD_GETID 		= 7;
	int BR_MEMOCMD_GETACTIVEID 	= 8;
	int BR_MEMOCMD_SETACTIVEID 	= 9;
	int BR_MEMOCMD_GETPREV 		= 10;
	int BR_MEMOCMD_GETNEXT 		= 11;
	int BR_MEMOCMD_GOTOMEMO		= 12;
	int BR_MEMOCMD_GETFIRSTID	= 13;
	int BR_MEMOCMD_GETLASTID	= 14;
}
