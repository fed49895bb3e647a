/*
 * Bookmark type flags, each a distinct power of two from 0x0001 to 0x0020, so several can be OR-ed
 * into one mask.
 */
package com.privenex.office.evengine;

public interface E$EV_BOOKMARK_TYPE {
    public static final int eEV_BOOKMARK_DEFAULT 				= 0x0001;
    public static final int eEV_BOOKMARK_PAGE 					= 0x0002;
    public static final int eEV_BOOKMARK_SCALE 					= 0x0004;
    public static final int eEV_BOOKMARK_POSITION 				= 0x0008;
    public static final int eEV_BOOKMARK_ANGLE 					= 0x0010;
    public static final int eEV_BOOKMARK_NOUSE_IN_IMAGEFILE 	= 0x0020;
}
