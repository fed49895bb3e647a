/*
 * Checked exception with an optional message and a fixed serialVersionUID, so the JVM does not
 * compute one from the class shape.
 */
package com.bellatra.exception;

/**
 *
 * 検索結果無し例外
 * 
 *
 */
public class searchNotFoundException extends Exception
{

    private static final long serialVersionUID = 4946885427679704403L;

    /**
     * コンストラクタ
     */
    public searchNotFoundException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public searchNotFoundException(String msg)
    {
        super(msg);
    }

}
