package com.privenex.viewer;

/**
 * <p>
 * 문서뷰어의 검색 결과 타입
 * 
 */
public enum SearchResult
{
    /**
     * Only NOSEARCH and END carry documented meanings.
     */
    SUCCESS,
    FAIL,
    /**
     * 검색결과 없음
     */
    NOSEARCH,
    /**
     * 문서 끝까지 검색 완료
     */
    END
}
