/*
 * A compile-time switch, off here; Java copies constant values into the classes that read them, so
 * rebuild those after changing it.
 */
package com.privenex.office.evengine;

public interface E$EV_PDF_SMOOTH_DEBUG {
	boolean USE_PDF_SMOOTH_RENDERING = false;
}
