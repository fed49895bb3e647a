/*
 * Checked exception declared by PdfPageRenderer.open() and thrown through from its native calls;
 * it carries just an optional message.
 */
package com.bellatra.exception;

/**
 * パスワードエラーを示す例外
 *
 */
public class passwordException extends Exception
{

    private static final long serialVersionUID = 7677693059429599922L;

    /**
     * コンストラクタ
     */
    public passwordException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public passwordException(String msg)
    {
        super(msg);
    }

}
