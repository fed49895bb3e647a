package com.privenex.office.evengine;

/**
 * Search result codes. They are not bit flags and are not in numeric order: for example, END 0x10
 * and NEXTPAGE 0x20 are listed after the 0x40 codes.
 */
public interface E$EV_SEARCH_TYPE {
	public final static int eEV_SEARCH_FAIL				= 0x0000;// search fail
	public final static int eEV_SEARCH_MOVE				= 0x0001;// NormalText search success & move
	public final static int eEV_SEARCH_NO				= 0x0002;// search success but have noting
	public final static int eEV_SEARCH_PROGRESS			= 0x0003;// search now progress	
	
	public final static int eEV_REPLACEALL_SEARCH		= 0x0031;// replace all
	/**
	 * LAST (0x30) is declared after REPLACEALL_SEARCH (0x31). Each code must be matched exactly,
	 * not by range.
	 */
	public final static int eEV_SEARCH_LAST				= 0x0030;// have no search info
	public final static int eEV_NOPREV_SEARCH			= 0x0032;// if use doesn't search but request previous.
	public final static int eEV_REPLACE_SEARCH			= 0x0033;// diff replace : use doesn't use search but call replace.
	public final static int eEV_SEARCH_RESULT			= 0x0040;
	public final static int eEV_RESULT_AND_GO_COMPLETE	= 0x0041;// Big Text : have removed from cache
	public final static int eEV_FILE_FILE_END_PART		= 0x0042;// Big Text : you searched document
	public final static int eEV_SEARCH_NEXTPAGE			= 0x0020;// Big Text : Next in Page and return
	public final static int eEV_SEARCH_END				= 0x0010;
	public final static int eEV_SEARCH_CANCEL			= 0x0011;// Big Text : search cancel
	public final static int eEV_REPLACEALL_EXCEED_LIMIT	= 0x0050;// Big Text : Exceed View Limit when replaceall in bigtext
	/**
	 * START is 0xFF, the largest value in this set.
	 */
	public final static int eEV_SEARCH_START			= 0x00FF;// Search Start, if enter search key value fail
}
