/*
 * Border style codes in three groups that share one number space: a short numbered list, a
 * numbered sheet list, and a full named list with hex comments. One code can appear under several
 * names; for example, 7 is 2_HAIR, SHEET 2_HAIR and HAIR. The numbered suffix is therefore a list
 * position, not the code value. All codes are plain values, not bit flags.
 */
package com.privenex.office.evengine;

public interface E$EV_BORDER_STYLE {
    /**
     * NONE, with value 0, appears only in this first group; the sheet and full lists start at 1.
     */
    public static final int eEV_BORDER_STYLE_NONE 				= 0;
	public static final int eEV_BORDER_STYLE_1_THIN 			= 1;
	/**
	 * This short list uses the values 1, 3, 4, 7, 8, 9, 10 and 12, so 2, 5, 6 and 11 have no name
	 * here.
	 */
	public static final int eEV_BORDER_STYLE_2_HAIR 			= 7;
	public static final int eEV_BORDER_STYLE_3_DOTTED 			= 4;
	public static final int eEV_BORDER_STYLE_4_DASHED 			= 3;
	public static final int eEV_BORDER_STYLE_5_DASHDOT 			= 9;
	public static final int eEV_BORDER_STYLE_6_MEDIUMDASH 		= 8;
	public static final int eEV_BORDER_STYLE_7_MEDIUMDASHDOT 	= 10;
	public static final int eEV_BORDER_STYLE_8_MEDIUMDASHDOTDOT = 12;	
    /**
     * MAX is 22, one above 21 (TRIPLE), the highest code in the full list.
     */
    public static final int eEV_BORDER_STYLE_MAX 				=	22;
    
    /**
     * The sheet list covers each code from 1 to 12 exactly once, ordered by its own numbered names
     * rather than by value.
     */
    public static final int eEV_SHEET_BORDER_STYLE_1_THIN 				= 1;
    public static final int eEV_SHEET_BORDER_STYLE_2_HAIR 				= 7;
    public static final int eEV_SHEET_BORDER_STYLE_3_DOTTED 			= 4;
    public static final int eEV_SHEET_BORDER_STYLE_4_DASHED 			= 3;
    public static final int eEV_SHEET_BORDER_STYLE_5_DASHDOT 			= 9;
    /**
     * The sheet names map to different suffixes than the first list: DASHDOT is 5 there and
     * DASHDOTDOT is 6 here, while their values are 9 and 11. Match entries by value, not by
     * suffix.
     */
    public static final int eEV_SHEET_BORDER_STYLE_6_DASHDOTDOT 		= 11;
    public static final int eEV_SHEET_BORDER_STYLE_7_MEDIUMDASHDOTDOT 	= 12;
    public static final int eEV_SHEET_BORDER_STYLE_8_MEDIUMDASHDOT 		= 10;
    public static final int eEV_SHEET_BORDER_STYLE_9_MEDIUMDASH 		= 8;
    public static final int eEV_SHEET_BORDER_STYLE_10_MEDIUM 			= 2;
    public static final int eEV_SHEET_BORDER_STYLE_11_THICK 			= 5;
    public static final int eEV_SHEET_BORDER_STYLE_12_DOUBLE 			= 6;
    
    /**
     * The full list covers each code from 1 to 21 exactly once, and the trailing comments give
     * each code in hex.
     */
    public static final int eEV_BORDER_STYLE_THIN 				=	1;	// 0x01 thin
	public static final int eEV_BORDER_STYLE_HAIR 				=	7;	// 0x07 hairline
	public static final int eEV_BORDER_STYLE_DOTTED 			=	4;	// 0x04 dotted 1
	public static final int eEV_BORDER_STYLE_DASHED 			=	3;	// 0x03 dashed 1
	public static final int eEV_BORDER_STYLE_DASHDOT 			=	9;	// 0x09 dash dot 1
	public static final int eEV_BORDER_STYLE_DASHDOTDOT 		=	11;	// 0x0b dash dot dot 1
	public static final int eEV_BORDER_STYLE_MEDIUMDOT 			=	16;	// 0x10 dot dot 1
	public static final int eEV_BORDER_STYLE_ROUNDDOT 			=	17;	// 0x11 dot dot 2
	public static final int eEV_BORDER_STYLE_MEDIUMROUNDDOT 	=	18;	// 0x12 dot dot 3
	/**
	 * MEDIUM is 2, the same value as SHEET 10_MEDIUM, though it sits between codes 18 and 5 in
	 * this list.
	 */
	public static final int eEV_BORDER_STYLE_MEDIUM 			=	2;	// 0x02 thin any style
	public static final int eEV_BORDER_STYLE_THICK 				=	5;	// 0x05 thick
	public static final int eEV_BORDER_STYLE_DOUBLE 			=	6;	// 0x06 double
	public static final int eEV_BORDER_STYLE_THICKTHIN 			=	19;	// 0x13 3D  line
	public static final int eEV_BORDER_STYLE_THINTHICK 			=	20;	// 0x14 (sharp) line
	public static final int eEV_BORDER_STYLE_TRIPLE 			=	21;	// 0x15 triple
	public static final int eEV_BORDER_STYLE_MEDIUMDASH 		=	8;	// 0x08 dash 1
	public static final int eEV_BORDER_STYLE_MEDIUMDASHDOT 		=	10;	// 0x0a dash dot
	public static final int eEV_BORDER_STYLE_MEDIUMDASHDOTDOT 	=	12;	// 0x0c dash dot dot
	public static final int eEV_BORDER_STYLE_SLANTEDDASHDOT 	=	13;	// 0x0d slanted dash(dot dot dash)
	public static final int eEV_BORDER_STYLE_COMPLEX 			=	14;	// 0x0e 
	public static final int eEV_BORDER_STYLE_SOLID 				=	15;	// 0x0f
}
