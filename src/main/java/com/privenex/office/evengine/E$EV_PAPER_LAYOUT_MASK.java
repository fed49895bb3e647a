/*
 * Single-bit flags for paper layout parts that can be ORed to pick several, e.g. size|margin =
 * 0x03.
 */
package com.privenex.office.evengine;

public interface E$EV_PAPER_LAYOUT_MASK {
	int eEV_PAPER_LAYOUT_SIZE		= 0X01;
	int eEV_PAPER_LAYOUT_MARGIN		= 0X02;
	int eEV_PAPER_LAYOUT_DIRECTION	= 0X04;
	int eEV_PAPER_LAYOUT_COLUMN		= 0X08;
}
