/*
 * Codes 0 to 2 for the form a print result comes back in.
 */
package com.privenex.office.evengine;

public interface E$EV_PRINT_RETURN_TYPE {
	int eEV_PRINT_JPG_IMG			= 0;
	int eEV_PRINT_BMP_PTR			= 1;
	int eEV_PRINT_PNG_IMG			= 2;
}
