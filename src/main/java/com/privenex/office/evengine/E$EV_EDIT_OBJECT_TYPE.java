/*
 * Integer codes for edit object types. The values are not all consecutive, so check any new code
 * against every existing one.
 */
package com.privenex.office.evengine;

public interface E$EV_EDIT_OBJECT_TYPE {
	int eEV_OBJECT_NONE = 0x0000;
	int eEV_OBJECT_CELL = 0x0001;
	int eEV_OBJECT_CELLMARK = 0x0002;
	int eEV_OBJECT_TEXTMARK = 0x0003;
	int eEV_OBJECT_TABLE = 0x0004;
	int eEV_OBJECT_IMAGE = 0x0005;
	int eEV_OBJECT_RECTANGLE = 0x0006;
	int eEV_OBJECT_TEXTFRAME = 0x0007;
	int eEV_OBJECT_CHART = 0x0008;
	int eEV_OBJECT_LINE = 0x0009;
	int eEV_OBJECT_GROUP = 0x000A;
	int eEV_OBJECT_HEADER_ROW = 0x000B;
	int eEV_OBJECT_HEADER_COLUMN = 0x000C;
	int eEV_OBJECT_CHARTIMAGE = 0x000D;
	int eEV_OBJECT_OLEIMAGE = 0x000E;
	int eEV_OBJECT_FREEFORM = 0x000F;
	int eEV_OBJECT_VIDEO = 0x0010;
	int eEV_OBJECT_BLANKIMAGE = 0x0011;
	int eEV_OBJECT_BLANKOBJECT = 0x0012;
	int eEV_OBJECT_INFRAPEN = 0x0013;
	int eEV_OBJECT_COMMENT = 0x0016;
	/**
	 * Out of numeric order: 0x0060 is above eEV_OBJECT_MULTI (0x001F) and above the table codes
	 * 0x0020 to 0x0050.
	 */
	int eEV_OBJECT_FREEFORM_LINE = 0x0060;
	int eEV_OBJECT_MULTI = 0x001F;
	int eEV_OBJECT_TABLE_DRAW = 0x0020;
	int eEV_OBJECT_TABLE_REDRW = 0x0040;
	int eEV_OBJECT_TABLE_ERASE = 0x0030;
	int eEV_OBJECT_TABLE_NEW_DRAW = 0x0050;

	int eEV_OBJECT_SELECTED_CLICK = 0x1000;

	int eEV_OBJECT_INSERT = 0x1001;
	int eEV_OBJECT_MAX = 0x7FFF;

	/**
	 * 0x0FFF covers the low 12 bits, so 0x1001 & 0x0FFF gives 0x0001, the same value as
	 * eEV_OBJECT_CELL.
	 */
	int eEV_OBJECT_ONLY = 0x0FFF;
}
