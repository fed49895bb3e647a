/*
 * Kinds of change recorded for undo and redo, with 0 meaning none.
 */
package com.privenex.office.evengine;

public interface E$EV_UNREDO_ACTION {
	public static final int eEV_UNREDO_ACTION_NONE = 0;
	public static final int	eEV_UNREDO_ACTION_ADD = 1;
	public static final int eEV_UNREDO_ACTION_DELETE = 2;
	public static final int eEV_UNREDO_ACTION_MOVE	= 3;
}
