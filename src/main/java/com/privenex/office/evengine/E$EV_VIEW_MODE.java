/*
 * Editor display modes: edit is 0, view is 1, text is 2.
 */
package com.privenex.office.evengine;

public interface E$EV_VIEW_MODE {
	public static final int eEV_EDIT_MODE 						= 0;
	public static final int eEV_VIEW_MODE 						= 1;
	public static final int eEV_TEXT_MODE 						= 2;
}
