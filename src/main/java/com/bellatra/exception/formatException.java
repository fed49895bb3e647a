/*
 * Plain checked exception with an optional message, listed among the exceptions
 * PdfPageRenderer.open() may throw to its caller.
 */
package com.bellatra.exception;

/**
 *　未サポートのフォーマットを示す例外
 * 
 *
 */
public class formatException extends Exception
{

    private static final long serialVersionUID = -8233216374385182599L;

    /**
     * コンストラクタ
     */
    public formatException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public formatException(String msg)
    {
        super(msg);
    }

}
