/*
 * Checked exception in the throws clause of PdfPageRenderer.open(); it carries only an optional
 * message, with no cause or extra fields.
 */
package com.bellatra.exception;

/**
 *
 * ファイルアクセス例外
 * 
 *
 */
public class fileAccessException extends Exception
{

    private static final long serialVersionUID = -5277884499218555829L;

    /**
     * コンストラクタ
     */
    public fileAccessException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public fileAccessException(String msg)
    {
        super(msg);
    }

}
