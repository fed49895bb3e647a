/*
 * Result codes for setting an event: EV_NONE_ERROR is 1, and each error is a distinct negative
 * value.
 */
package com.privenex.office.evengine;

public interface E$EV_EVENT_SET_ERROR_VALUE {
	int EV_NONE_ERROR = 1;
	
	/* ERROR PART */
	// common error
	int EV_DONOT_INITIALIZE_ERROR = -256;
	int EV_ISNOT_OPERATED_ERROR = -257; 		// 동작하고 있지않음.
	int EV_SUSPEND_ERROR = -258;
	
	/**
	 * The error codes step down by one, from -256 to -265.
	 */
	int EV_INVALIDE_EVENT_ERROR =-259;
	int EV_BLOCKIN_TVOUT_ERROR  =-260;
	int EV_NOTPUT_INQUEUE_ERROR	=-261;
	int EV_ETC_ERROR			=-262; 
	int EV_UNKNOWN_TYPE_ERROR	=-263;
	int EV_ZIP_TYPE_ERROR  		=-264;
	int EV_PASSWORD_ERROR  		=-265;		/* 암호 오류 */
}
