package com.bellatra.exception;

/**
 * メモリ例外<br>
 * FoxitEMBSDK.EMBJavaSupport　での例外
 *
 */
public class memoryException extends Exception
{
    /**
     * Checked exception; PdfPageRenderer.open() rethrows it after releasing the file handle.
     */
    private static final long serialVersionUID = 9089324558358476427L;

    /**
     * コンストラクタ
     */
    public memoryException()
    {
    }

    /**
     * コンストラクタ
     * 
     * @param msg エラーメッセージ
     */
    public memoryException(String msg)
    {
        super(msg);
    }

}
