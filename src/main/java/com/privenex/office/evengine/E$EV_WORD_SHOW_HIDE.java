/*
 * Image show/hide codes; showing is hiding plus one, which gives 0 and 1.
 */
package com.privenex.office.evengine;

public interface E$EV_WORD_SHOW_HIDE {
	public static final int eEV_WORDEDITOR_HIDEIMAGE = 0;
	public static final int eEV_WORDEDITOR_SHOWIMAGE = eEV_WORDEDITOR_HIDEIMAGE + 1;
}
