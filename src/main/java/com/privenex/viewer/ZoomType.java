package com.privenex.viewer;

/**
 * <p>
 * 확대/축소 타입
 * 
 */
public enum ZoomType
{
    /**
     * 단일 확대 수행
     */
    SET,
    /**
     * 연속 확대 수행
     */
    CONTINUE,
    /**
     * 연속 확대 수행 종료
     */
    END
}
