package com.privenex.office.evengine;

/**
 * Screen touch event modes.
 */
public interface E$EV_SCREENMODE_TYPE {
	public final static int	BRGUI_SCREENMODE_CONTINUE_EVENT	= 0;	// 기존 터치 시 이벤트
	public final static int BRGUI_SCREENMODE_BASIC_EVENT	= 1;	// 기본 이벤트
}
