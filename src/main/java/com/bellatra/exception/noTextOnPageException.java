/*
 * Checked exception holding only an optional message; built without one, getMessage() returns
 * null, and it adds no fields of its own.
 */
package com.bellatra.exception;

/**
 * 
 * テキスト無しページ指定例外
 * 
 *
 */
public class noTextOnPageException extends Exception
{

    private static final long serialVersionUID = 8907582728504500920L;

    /**
     * コンストラクタ
     */
    public noTextOnPageException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public noTextOnPageException(String msg)
    {
        super(msg);
    }

}
