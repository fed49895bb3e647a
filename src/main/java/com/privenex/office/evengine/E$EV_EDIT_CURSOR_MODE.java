package com.privenex.office.evengine;

public interface E$EV_EDIT_CURSOR_MODE {
    /**
     * Values 4 and up are the cell and floating-object states named in the Korean note on COLMARK.
     */
    public static final int eEV_CARET_OFF = 0;				/* no show */
	public static final int eEV_CARET_NORMAL = 1;			/* show any type */
	public static final int eEV_CARET_MARKING = 2;			/* show line type */
	public static final int eEV_CARET_WORDMARKING = 3;		/* show block type */
	public static final int eEV_CARET_COLMARK = 4;			/* show nble block type */	//여기부터 셀상태. 플로팅상태.
	public static final int eEV_CARET_ANCHOR = 5;			/* show text : anchor mode */
	public static final int eEV_CARET_OVERFLOW = 6;			/* show anchor and text box is overed */
	public static final int eEV_CARET_ARROW = 7;		    /* show arrow	 */
}
