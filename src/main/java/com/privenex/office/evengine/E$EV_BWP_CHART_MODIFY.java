/*
 * Chart modify flags, each a distinct power of two from 0x0001 to 0x2000, so any set of chart
 * changes fits in one int mask built with bitwise OR.
 */
package com.privenex.office.evengine;

public interface E$EV_BWP_CHART_MODIFY {
    public static final int BR_BWP_MODIFY_CHART_TYPE			= 0x0001	;
    public static final int BR_BWP_MODIFY_CHART_MODE			= 0x0002	;
    public static final int BR_BWP_MODIFY_CHART_TITLE			= 0x0004	;
    public static final int BR_BWP_MODIFY_CHART_XTITLE			= 0x0008	;
    public static final int BR_BWP_MODIFY_CHART_YTITLE			= 0x0010	;
    public static final int BR_BWP_MODIFY_CHART_LEGEND			= 0x0020	;
    public static final int BR_BWP_MODIFY_CHART_DIMENSION		= 0x0040	;
    public static final int BR_BWP_MODIFY_CHART_ITEM			= 0x0080	;
    public static final int BR_BWP_MODIFY_CHART_COLUMN			= 0x0100	;
    public static final int BR_BWP_MODIFY_CHART_VALUE_DATA		= 0x0200	;
    public static final int BR_BWP_MODIFY_CHART_STYLE			= 0x0400	;
    public static final int BR_BWP_MODIFY_CHART_BORDER			= 0x0800	;
    public static final int BR_BWP_MODIFY_CHART_COLROWCHANGE	= 0x1000	;
    /**
     * The highest flag is 0x2000, bit 13. With all fourteen flags set, the mask is 0x3FFF.
     */
    public static final int BR_BWP_MODIFY_CHART_SHOWHIDEDATA	= 0x2000	;
}
