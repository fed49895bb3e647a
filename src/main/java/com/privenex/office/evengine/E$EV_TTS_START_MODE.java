/*
 * Where text-to-speech starts: the whole text (0), at the focus (1) or at the marked focus (2).
 */
package com.privenex.office.evengine;

public interface E$EV_TTS_START_MODE {
	public static final int eEV_TTS_START_WHOLE = 0;
	public static final int eEV_TTS_START_FOCUS = 1;
	public static final int eEV_TTS_START_FOCUS_MARKING = 2;
}
