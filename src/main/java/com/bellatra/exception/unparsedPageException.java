/*
 * Checked exception with an optional message; it defines no cause constructor, so a wrapped cause
 * needs initCause() after construction.
 */
package com.bellatra.exception;

/**
 * 
 * ページ未解析例外
 * 
 *
 */
public class unparsedPageException extends Exception
{

    private static final long serialVersionUID = -8888918295071067995L;

    /**
     * コンストラクタ
     */
    public unparsedPageException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public unparsedPageException(String msg)
    {
        super(msg);
    }

}
