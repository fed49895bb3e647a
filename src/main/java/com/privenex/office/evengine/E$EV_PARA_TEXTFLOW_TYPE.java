/*
 * Text flow codes 0 to 7 with 0 for none, where the GARO names take 1 and 2 and the SERO names
 * take 3 to 7.
 */
package com.privenex.office.evengine;

public interface E$EV_PARA_TEXTFLOW_TYPE {
	int eEV_TEXTFLOW_NONE				= 0;
	int eEV_TEXTFLOW_GARO				= 1;
	int eEV_TEXTFLOW_GARO_ROTATE		= 2;
	int eEV_TEXTFLOW_SERO				= 3;
	int eEV_TEXTFLOW_SERO_90			= 4;
	int eEV_TEXTFLOW_SERO_270			= 5;
	int eEV_TEXTFLOW_SERO_RTL			= 6;
	int eEV_TEXTFLOW_SERO_LTR			= 7;
}
