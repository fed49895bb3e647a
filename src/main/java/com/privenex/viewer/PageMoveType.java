package com.privenex.viewer;

/**
 * <p>
 * 페이지뷰<br>
 * 이전 또는 다음페이지 타입 지정
 * 
 */
public enum PageMoveType
{
    /**
     * 이전 페이지
     */
    PREV,
    /**
     * 다음 페이지
     */
    NEXT,
    /**
     * 특정 페이지
     */
    SET
}
