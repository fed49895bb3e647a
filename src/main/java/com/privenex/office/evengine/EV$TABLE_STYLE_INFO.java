/*
 * Pairs a table style's option value with its style id, both ints tied to the owning EV. clear()
 * sets both to 0, and clone() copies them.
 */
package com.privenex.office.evengine;

public class EV$TABLE_STYLE_INFO implements Cloneable
{
    /** 테이블 스타일 옵션 */
    public int                  nOption;
    
    /** 테이블 스타일 아이디 */
    public int                  nID;
    
    final EV ev;
    public EV$TABLE_STYLE_INFO (EV ev)
    {
        this.ev = ev;
    }

    void clear()
    {
        nOption = 0;
        nID = 0;
    }

    @Override
    protected EV$TABLE_STYLE_INFO clone() throws CloneNotSupportedException
    {
        return (EV$TABLE_STYLE_INFO) super.clone();
    }
}
