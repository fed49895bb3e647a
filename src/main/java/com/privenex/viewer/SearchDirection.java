package com.privenex.viewer;

/**
 * <p>
 * 검색 진행 방향 지정
 * 
 */
public enum SearchDirection
{
    /**
     * 다음 결과 검색
     */
    FORWARD,
    /**
     * 이전 결과 검색
     */
    BACKWARD,
    /**
     * 검색종료
     */
    END
}
