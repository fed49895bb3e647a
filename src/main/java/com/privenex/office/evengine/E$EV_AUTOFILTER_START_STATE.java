/*
 * Autofilter state codes run from 0 to 2, with NONE as zero. They are plain values, not bit flags.
 */
package com.privenex.office.evengine;

public interface E$EV_AUTOFILTER_START_STATE 
{
    public static final int EV_AUTOFILTER_NONE          = 0;
    public static final int EV_AUTOFILTER_STOP          = 1;
    public static final int EV_AUTOFILTER_START         = 2;
    
}
