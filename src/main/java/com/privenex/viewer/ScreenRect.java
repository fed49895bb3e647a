package com.privenex.viewer;

/**
 * <p>
 * 현재 화면 정보
 *
 */
public final class ScreenRect
{
    /** 정보  중 왼쪽상단 x 포지션 */
    public int left;
    /** 정보  중 왼쪽상단 y 포지션 */
    public int top;
    /** 정보 중 넓이 */
    public int width;
    /** 정보 중 높이 */
    public int height;
}
