package com.privenex.office.evengine;

/**
 * EV ERROR CODE
 */

public interface E$EV_ERROR_CODE {
	int EV_PROCESS_SUCCESS = 1;
	int EV_INTERNAL_ERROR = 0;
	
	/* ERROR PART(음수) */
	int EV_MEMORY_ERROR = -1;			// mem error
	int EV_UNSUPPORTED_VERSION_ERROR = -2;	// unsupported version
	int EV_UNSUPPORTED_TYPE_ERROR = -3;	// unknown type
	int EV_CORRUPT_FILE_ERROR = -4;		// corrupt file
	int EV_PASSWORD_DOC_ERROR = -5;		// have a password
	int EV_LONG_TIME_ERROR= -6;			// time error
	int EV_DOC_EDIT_PROTECT= -7;			// write protected
	int EV_FONT_INITIAL_ERROR= -8;		// font initialize 
	int EV_MEMORY_INITIAL_ERROR= -9;		// memory initialize error
	/**
	 * The numbering here is not in order; -22 and -33 fall outside the -1 to -9 block.
	 */
	int EV_ALEADY_OPEN_ERROR = -33;
	int EV_PASSWORD_WRONG_ERROR = -22;
	
	/* PARTLY COMPLETE(양수) */
	int EV_PAGE_TRUNCATED = 16;		//-file trancated
	int EV_DOCUMENT_TRUNCATED = 32; 	//-file trancated
	/**
	 * 48 equals 16 | 32, the page and document truncation values combined.
	 */
	int EV_REPAIRED_PAGE= 48;
	
	/* FILE IO ERROR */
	int EV_FILE_CREATE_ERROR=-16;		// file creation error.
	int EV_FILE_WRITE_ERROR=-17;		// file write error.
	int EV_FILE_STORAGE_ERROR=-18;		// storage error
	int EV_FILE_NOT_MODEFIED=-19;		// file is not modified
	
	// Formula error
    int EV_INVALID_FORMULA = -20;		// Invalid Formula
    
    // Miss Object error
    int EV_MISS_OBJECT = -21;
}
