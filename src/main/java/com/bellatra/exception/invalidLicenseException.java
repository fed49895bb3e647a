/*
 * Checked exception with no state beyond its message; PdfPageRenderer.open() declares it and
 * passes it through from the native calls unchanged.
 */
package com.bellatra.exception;

/**
 * 
 * 無効ライセンス例外
 * 
 *
 */
public class invalidLicenseException extends Exception
{

    private static final long serialVersionUID = -3405776690109175868L;

    /**
     * コンストラクタ
     */
    public invalidLicenseException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public invalidLicenseException(String msg)
    {
        super(msg);
    }

}
