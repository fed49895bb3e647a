/*
 * Checked exception with an optional message; callers must catch or declare it, since it extends
 * Exception rather than RuntimeException.
 */
package com.bellatra.exception;

/**
 * 
 * 処理継続例外
 * 
 *
 */
public class toBeContinuedException extends Exception
{

    private static final long serialVersionUID = -8239562433766138401L;

    /**
     * コンストラクタ
     */
    public toBeContinuedException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public toBeContinuedException(String msg)
    {
        super(msg);
    }

}
