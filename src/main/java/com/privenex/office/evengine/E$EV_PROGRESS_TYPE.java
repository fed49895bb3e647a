/*
 * Codes 0 to 3 naming which long operation a progress report belongs to.
 */
package com.privenex.office.evengine;

public interface E$EV_PROGRESS_TYPE {
	int eEV_PROGRESS_LOADING		= 0;
	int eEV_PROGRESS_SAVING			= 1;
	int eEV_PROGRESS_PRINTING		= 2;
	int eEV_PROGRESS_REPLACEALL		= 3;
}
