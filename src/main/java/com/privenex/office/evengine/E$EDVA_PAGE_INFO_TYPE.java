/*
 * Page-info kind codes. NUMBER and ZOOM use separate bits, and NONE is zero, meaning neither bit
 * is set.
 */
package com.privenex.office.evengine;

public interface E$EDVA_PAGE_INFO_TYPE
{
	public static final int eDVA_PAGE_INFO_NONE                = 0x00000000; 
	public static final int eDVA_PAGE_INFO_NUMBER              = 0x00000001; 
	public static final int eDVA_PAGE_INFO_ZOOM                = 0x00000002; 
}
