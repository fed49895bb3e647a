/*
 * Chart effect flags. BORDER, BEVEL and DARK_BG are separate bits, so they can combine, and NONE
 * is zero.
 */
package com.privenex.office.evengine;

public interface E$EV_CHART_EFFECT {
    public static final int BR_CHART_EFFECT_NONE 		= 0;
    public static final int BR_CHART_EFFECT_BORDER 		= 1;
    public static final int BR_CHART_EFFECT_BEVEL 		= 2;
    public static final int BR_CHART_EFFECT_DARK_BG 	= 4;
}
