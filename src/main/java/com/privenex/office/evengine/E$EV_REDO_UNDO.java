/*
 * Redo, undo and none codes.
 */
package com.privenex.office.evengine;

public interface E$EV_REDO_UNDO {			
	public final static int	eEV_REDO				= 0x00;		// Redo 	
	public final static int	eEV_UNDO				= 0x01;		// Undo
	public final static int	eEV_NONE				= 0x02;		// None
	/**
	 * Both equal eEV_UNDO's value 1, so comparing values cannot tell these three apart.
	 */
	public final static int eEV_REDO_NONE			= 0x01;
	public final static int eEV_UNDO_NONE			= 0x01;
}
