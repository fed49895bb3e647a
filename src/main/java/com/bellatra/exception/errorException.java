/*
 * Checked exception declared by PdfPageRenderer.open(); both constructors defer to Exception, so
 * getMessage() is null unless a message is passed.
 */
package com.bellatra.exception;

/**
 * 例外クラス（入力値に対する以外）<br>
 *  SDK連携例外
 * 
 */
public class errorException extends Exception
{

    private static final long serialVersionUID = 5254980548302558473L;

    /**
     * コンストラクタ
     */
    public errorException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public errorException(String msg)
    {
        super(msg);
    }

}
