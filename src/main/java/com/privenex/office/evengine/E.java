/*
 * Shared engine constants grouped by topic: IME state, search direction, character style,
 * underline style, object property, edit limits, line spacing and table property. The character
 * style, object property and table property groups are mostly bit flags to be OR-ed into a mask.
 * Search direction, underline style and line spacing are plain codes. Several groups reuse the
 * same values, so a value only has meaning within its group.
 */
package com.privenex.office.evengine;

public interface E {
	/**
	 * IME state codes: zero for text still being composed, one for the composed result.
	 */
	int EV_IME_COMPOSITING = 0;
	int EV_IME_COMPOSITING_RESULT = 1;
	
	//////////////////////////////////////////////////
	// SEEK DIRECTION
	public static final int EV_FIND_DIR_NEXT	= 0;	//forward direction search (to bottom)
	public static final int EV_FIND_DIR_PREV	= 1;	//backward direction search (to top)
	public static final int EV_FIND_DIR_GLOBAL 	= 2;	//All direction search
	/**
	 * The detail mark bits are separate from the direction codes above. PREV 0x01, NEXT 0x02,
	 * FIRST 0x10 and LAST 0x20 can be OR-ed, and NEXT is 0x02 even though EV_FIND_DIR_NEXT is 0.
	 */
	public static final int eEV_WORD_DETAIL_MARK_NEXT 	= 0x02;	//find next
	public static final int eEV_WORD_DETAIL_MARK_PREV 	= 0x01;	//find previous
	public static final int eEV_WORD_DETAIL_MARK_FIRST 	= 0x10;	//find first
	public static final int eEV_WORD_DETAIL_MARK_LAST 	= 0x20;	//find last
	
	//////////////////////////////////////////////////
    // CHARACTER SHAPE
	public static final int EVFALSE	= 0;
	/**
	 * EVFALSE 0 and EVTRUE 1 form an int boolean pair, separate from the style bits below.
	 */
	public static final int EVTRUE	= 1;
	/**
	 * Character style bits, each a distinct power of two, so several styles fit in one int.
	 * Declaration order is not bit order (EMBOSS 0x0008 is listed before ENGRAVE 0x0004). Bits
	 * 0x0800 to 0x2000 are unused, and DSTRIKEOUT sits alone at 0x4000.
	 */
	public static final int EV_SUPERSCRIPT		= 0x0001;
	public static final int EV_SUBSCRIPT 		= 0x0002;
	public static final int EV_EMBOSS			= 0x0008;
	public static final int EV_ENGRAVE  		= 0x0004;
	public static final int EV_REVERSE			= 0x0010;
	public static final int EV_OUTLINE			= 0x0020;
	public static final int EV_BOLD				= 0x0400;
    public static final int EV_RIGHTITALIC		= 0x0200;
    public static final int EV_UNDERLINE		= 0x0100;
    public static final int EV_STRIKEOUT		= 0x0080;
    public static final int EV_DSTRIKEOUT		= 0x4000;
    public static final int EV_SHADOW			= 0x0040;
    
    /**
     * Underline style codes are plain values with gaps (2, 6 and 8, among others, are unassigned),
     * so they are not combined like the style bits above.
     */
    public static final int EV_UNDERLINE_STYLE_NONE 							=	0x00;	// none
    public static final int EV_UNDERLINE_STYLE_SINGLE 							=	0x01;	// single
    public static final int EV_UNDERLINE_STYLE_DOUBLE 							=	0x03;	// double
    public static final int EV_UNDERLINE_STYLE_DOTTED 							=	0x04;	// dotted
    public static final int EV_UNDERLINE_STYLE_DASH 							=	0x05;	// dash
    public static final int EV_UNDERLINE_STYLE_DOTDASH 							=	0x07;	// dot-dash
    public static final int EV_UNDERLINE_STYLE_WAVY 							=	0x09;	// wavy
    public static final int EV_UNDERLINE_STYLE_WAVYDOUBLE 						=	0x0A;	// WAVEDOUBLE
    public static final int EV_UNDERLINE_STYLE_THICK 							=	0x0B;	// THICK
    public static final int EV_UNDERLINE_STYLE_WAVYHEAVYD 						=	0x10;	// WAVYHEAVYD
    public static final int EV_UNDERLINE_STYLE_SHEET_ACCOUNTING_SINGLE 			= 	0x15;	// Accounting Single
	public static final int EV_UNDERLINE_STYLE_SHEET_ACCOUNTING_DOUBLE 			= 	0x16;	// Accounting Double

	//////////////////////////////////////////////////
    // PARAGRAPH SHAPE
    public static final int FREE_FROM_LINE		= 112;
	//////////////////////////////////////////////////
    // CHAAPTER SHAPE MAX NUMBER
    public static final int EV_MAX_DECIMAL_SIZE = 30;
    
	//////////////////////////////////////////////////
    // OBJECT PROPERTY
    public static final int EV_OBJECT_EDIT_INFO_BASIC_FRAME			= (int)0x00000001;
	/**
	 * Object property values form overlapping sets. The MOVE codes 1 to 4 are plain values, while
	 * the fill, outline, arrow, size and style entries are distinct bit flags. FILL_COLOR 0x0001
	 * shares its value with MOVE_FRONT and EDIT_INFO_BASIC_FRAME, so a value only has meaning
	 * within its set.
	 */
	public static final int EV_OBJECT_MOVE_FRONT 					= (int)0x0001;
	public static final int EV_OBJECT_MOVE_BACK  					= (int)0x0002;
	public static final int EV_OBJECT_MOVE_FIRST  					= (int)0x0003;
	public static final int EV_OBJECT_MOVE_LAST  					= (int)0x0004;
	public static final int EV_OBJECT_SHADOW  						= (int)0x2000;
	public static final int EV_OBJECT_ARROW_LEFT  					= (int)0x0800;
	public static final int EV_OBJECT_ARROW_RIGHT 					= (int)0x1000;
	public static final int EV_OBJECT_FIX_RATE 						= (int)0x200;
	public static final int EV_OBJECT_FILL_COLOR 					= (int)0x0001;
	public static final int EV_OBJECT_FILL_NONE_COLOR 				= (int)0x0002;
	public static final int EV_OBJECT_GRADIENT_COLOR 				= (int)0x0004;
	public static final int EV_OBJECT_OUTLINE_BORDER_THICKNESS		= (int)0x0020;
	public static final int EV_OBJECT_OUTLINE_BORDER_STYLE			= (int)0x0040;  
	public static final int EV_OBJECT_OUTLINE_COLOR 				= (int)0x0010;
	public static final int EV_OBJECT_OUTLINT_ALPHA 				= (int)0x8000;
	/**
	 * SIZE and SENDTO lack the int cast their neighbours carry, but the cast has no effect on an
	 * int literal, so the values are the same either way.
	 */
	public static final int EV_OBJECT_SIZE 							= 0x0100;
	public static final int EV_OBJECT_STYLE 						= (int)0x4000;
	public static final int EV_OBJECT_SENDTO 						= 0x0400;
	
	//////////////////////////////////////////////////
    // EDIT MODE
	public static final int EV_MIN_OBJ_SIZE 			= 2;
	/**
	 * The object size bounds are MIN 2 and MAX 2400, and MAX_RC_SIZE is a separate limit of 1440.
	 */
	public static final int EV_MAX_OBJ_SIZE 			= 2400;
	public static final int EV_MAX_RC_SIZE 				= 1440;
	public static final int EV_MAX_EDIT_LENGTH 			= 1024;		//Editbox의 최대 글자수
	public static final int EV_SHEETNAME_LENGTH			= 31;		//SheetName의 최대 글자수

	//////////////////////////////////////////////////
    // PARAGRAPH SHAPE
	public static final int EV_LINESPACE_INCREASE 	= 0;
	/**
	 * DECREASE is 1, paired with INCREASE at 0, as plain direction codes.
	 */
	public static final int EV_LINESPACE_DECREASE 	= 1;

	//////////////////////////////////////////////////
    // TABLE PROPERTY
	public static final int EV_TABLE_PROPERTY_CELL_COLOR			= 0x0100;
	/**
	 * Table property bits run from 0x0100 to 0x0800. The eEV_WORD set repeats the same four values
	 * and adds BORDER_WIDTH 0x1000, so the shared four are numerically equal across both sets.
	 */
	public static final int EV_TABLE_PROPERTY_BORDER_COLOR			= 0x0200;
	public static final int EV_TABLE_PROPERTY_BORDER_STYLE			= 0x0400;
	public static final int EV_TABLE_PROPERTY_BORDER_TYPE			= 0x0800;
	public static final int eEV_WORD_TABLE_PROPERTY_CELL_COLOR		= 0x0100;
	public static final int eEV_WORD_TABLE_PROPERTY_BORDER_COLOR	= 0x0200;
	public static final int eEV_WORD_TABLE_PROPERTY_BORDER_STYLE	= 0x0400;
	public static final int eEV_WORD_TABLE_PROPERTY_BORDER_TYPE		= 0x0800;
	public static final int eEV_WORD_TABLE_PROPERTY_BORDER_WIDTH	= 0x1000;
}
