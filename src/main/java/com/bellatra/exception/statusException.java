/*
 * Minimal checked exception: a no-argument constructor and one taking a message, both passing
 * straight to Exception.
 */
package com.bellatra.exception;

/**
 * ステータス例外
 * 
 *
 */
public class statusException extends Exception
{

    private static final long serialVersionUID = 4604677950781984397L;

    /**
     * コンストラクタ
     */
    public statusException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public statusException(String msg)
    {
        super(msg);
    }

}
