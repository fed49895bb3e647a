/*
 * Checked exception that PdfPageRenderer.close() catches and ignores from the native page and
 * document close calls; open() also declares it.
 */
package com.bellatra.exception;

/**
 *
 * 入力値例外
 * 
 *
 */
public class parameterException extends Exception
{

    private static final long serialVersionUID = -5078779351560862303L;

    /**
     * コンストラクタ
     */
    public parameterException()
    {
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public parameterException(String msg)
    {
        super(msg);
    }
}
