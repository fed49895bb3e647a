/*
 * States of a text-to-speech helper, 0 to 5: initial, stopped, paused, then three play modes, so
 * every state of 3 or more is a play state.
 */
package com.privenex.office.evengine;

public interface E$EV_TTS_HELPER_STATUS {	
	public static final int eEV_TTS_HELPER_INIT				= 0;
	public static final int eEV_TTS_HELPER_STOP				= 1;
	public static final int eEV_TTS_HELPER_PAUSE			= 2;
	public static final int eEV_TTS_HELPER_PLAY_AUTO		= 3;
	public static final int eEV_TTS_HELPER_PLAY_AUTO_CUR	= 4;
	public static final int eEV_TTS_HELPER_PLAY_GUIDE		= 5;
}
