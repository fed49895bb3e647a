/*
 * Int codes, 0 to 5, for thumbnail modes. 0 is the normal mode, and codes 1, 3, 4 and 5 carry
 * "external" in their names.
 */
package com.privenex.office.evengine;


public interface E$EV_THUMBNAIL_MODE_TYPE {

	public static final int eEV_THUMBNAIL_MODE_NORMAL			= 0;
	public static final int eEV_THUMBNAIL_MODE_EXTERNAL			= 1;
	public static final int eEV_THUMBNAIL_MODE_INTERNAL			= 2;
	public static final int eEV_THUMBNAIL_EXTERNAL_ACTION_MODE	= 3;
	public static final int eEV_THUMBNAIL_EXTERNAL_PAGE_CONTROL_MODE	= 4;
	public static final int eEV_THUMBNAIL_EXTERNAL_DIRECT_MODE = 5;
}
