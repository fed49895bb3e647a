/*
 * Save option codes 0 to 2, where 0 means no option.
 */
package com.privenex.office.evengine;

public interface E$EV_SAVE_OPTION {
	int eEV_SAVE_OPTION_NONE				= 0;
	int eEV_SAVE_OPTION_TEMP_SAVE			= 1;		// Temp Save
	int eEV_SAVE_OPTION_INFRA_PENDRAW_SAVE	= 2;		// Pendraw Save
}
