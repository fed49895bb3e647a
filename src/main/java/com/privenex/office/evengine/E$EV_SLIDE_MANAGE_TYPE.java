/*
 * Int codes for slide-management actions in a presentation, running from 0 to 9 with no gaps.
 */
package com.privenex.office.evengine;


public interface E$EV_SLIDE_MANAGE_TYPE {

	/**
	 * Duplicate is 0, so an int left at its default reads as a duplicate request; no code stands
	 * for no action.
	 */
	public static final int eEV_GUI_PPT_SLIDEDUPLICATE_EVENT 			= 0;
	public static final int eEV_GUI_PPT_SLIDEINSERT_EVENT 				= 1;
	public static final int eEV_GUI_PPT_SLIDEDELETE_EVENT 				= 2;
	public static final int eEV_GUI_PPT_SLIDEMOVENEXT_EVENT 			= 3;
	public static final int eEV_GUI_PPT_SLIDEMOVEPREV_EVENT 			= 4;
	public static final int eEV_GUI_PPT_SLIDEMOVEEX_EVENT				= 5;
	public static final int eEV_GUI_PPT_SLIDELAYOUT_EVENT				= 6;
	public static final int eEV_GUI_PPT_SLIDECOPY_EVENT					= 7;
	public static final int eEV_GUI_PPT_SLIDECUT_EVENT					= 8;
	public static final int eEV_GUI_PPT_SLIDEPASTE_EVENT				= 9;
	    
}
