/*
 * Bit flags describing an editor's current state, such as whether undo, paste or cell operations
 * are possible. Each constant is one distinct bit, and together they use all 32 bits of an int.
 * One int can therefore hold every flag at once: combine flags with | and test them with &.
 */
package com.privenex.office.evengine;

public interface E$EV_STATUS {
	
	public static final int EV_EDITOR_MODIFIED = (1<<4);
	public static final int EV_EDITOR_OVERWIDTH = (1<<3);

	public static final int EV_EDITOR_CARETINTABLE = (1<<5);
	public static final int EV_EDITOR_CELLMARKING = (1<<11);

	public static final int EV_EDITOR_CANSELECTALL = (1<<10);
	public static final int EV_EDITOR_CANPASTE = (1<<9);
	public static final int EV_EDITOR_CANMERGE_CELL = (1<<8);

	public static final int EV_EDITOR_CANDELETEROW_CELL = (1 << 7);
	public static final int EV_EDITOR_CANDELETECOL_CELL = (1 << 6);
	public static final int EV_EDITOR_CANEQUALWIDTH_CELL = (1<<13);
	public static final int EV_EDITOR_CANEQUALHEIGHT_CELL = (1<<14);

	public static final int EV_EDITOR_CANSELECT_ROW_CELL = (1<<29);
	public static final int EV_EDITOR_CANSELECT_COL_CELL = (1<<30);	
	/**
	 * 1<<31 sets the sign bit, which makes this constant Integer.MIN_VALUE. Test it as (status &
	 * EV_EDITOR_CANOBJECT) != 0, because a check such as > 0 always fails for it.
	 */
	public static final int EV_EDITOR_CANOBJECT = (1<<31);

	public static final int EV_EDITOR_CANFORMCOPY 	  = (1<<15);
	public static final int EV_EDITOR_CANFORMPASTE 	 = (1<<16);

	public static final int EV_EDITOR_CANSAVE_FILE = (1<<2);
	
	public static final int EV_EDITOR_CANINSERT_MEMO = (1<<18);
	public static final int EV_EDITOR_EXIST_PREV_MEMO = (1<<19);
	public static final int EV_EDITOR_EXIST_NEXT_MEMO = (1<<20);
	
	public static final int EV_EDITOR_MULTISELECT_OBJECT = (1<<17);

	public static final int EV_EDITOR_CANINSERT_CELL		= (1<<12);

	public static final int EV_EDITOR_DATARANGE = (1<<21);
	public static final int EV_EDITOR_LARGEDATASELECTED = (1<<25);
	public static final int EV_EDITOR_HASNATIVECLIPDATA = (1<<24);

	public static final int	EV_EDITOR_ONEDIT_HEADER					= (1<<26);
	public static final int	EV_EDITOR_ONEDIT_FOOTER					= (1<<27);


			

	public static final int	EV_EDITOR_CANNOTE						= (1<<28);
	
	public static final int EV_EDITOR_CANCUT = (1<<23);
	public static final int EV_EDITOR_CANCOPY = (1<<22);
	
	public static final int	EV_EDITOR_UNDO					= (1<<1);
	/**
	 * Redo takes bit 0 and undo bit 1, so a status of 3 means both are available.
	 */
	public static final int 	EV_EDITOR_REDO	= (1<<0) ;
			
}
