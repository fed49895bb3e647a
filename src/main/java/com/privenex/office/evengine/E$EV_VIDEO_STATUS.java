/*
 * Video playback states, with 0 meaning no video and 1 meaning a play has been requested but the
 * video is not yet playing.
 */
package com.privenex.office.evengine;

public interface E$EV_VIDEO_STATUS {
	public static final int eEV_VIDEO_NONE			= 0;
	public static final int eEV_VIDEO_PLAY_REQUEST	= 1;
	public static final int eEV_VIDEO_PLAYING		= 2;
	public static final int eEV_VIDEO_PAUSE			= 3;
}
