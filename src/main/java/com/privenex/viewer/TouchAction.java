package com.privenex.viewer;

/**
 * <p>
 * 문서뷰어의 화면 터치 이벤트 타입<br>
 * 
 */
public enum TouchAction
{
    /**
     * 화면 터치 다운
     */
    DOWN,
    /**
     * 화면 스크롤
     */
    MOVE,
    /**
     * 화면 터치 업
     */
    UP
}
