/*
 * Clipboard data kind codes 0 to 2: string, HTML, or file path.
 */
package com.privenex.office.evengine;

public interface E$EV_CLIPDATATYPE {
    public static final int eEV_CLIPDATA_STR 		= 0;
	public static final int eEV_CLIPDATA_HTML 		= 1;
	public static final int eEV_CLIPDATA_FILEPATH 	= 2;
}
