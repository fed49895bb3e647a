/*
 * Compatibility codes: zero means none, and the other two equal the version number they name, 12
 * or 14.
 */
package com.privenex.office.evengine;

public interface E$EV_COMPATIVILITY_MODE_VERSION {
    public static final int BR_COMPATIBILITY_NONE 			= 0;
    public static final int BR_COMPATIBILITY_V12 			= 12;
    public static final int BR_COMPATIBILITY_V14 			= 14;
}
