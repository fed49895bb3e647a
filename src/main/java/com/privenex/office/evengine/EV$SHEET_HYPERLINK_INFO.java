/*
 * Holds a sheet hyperlink's type together with its link target and its displayed text. Both
 * strings start empty rather than null. clear() returns them to empty and sets the type back to 0.
 */
package com.privenex.office.evengine;

public class EV$SHEET_HYPERLINK_INFO implements Cloneable
{             
    public int                  nType;
    public String               szHyperLink;
    public String               szHyperText;
    
    final EV ev;
    public EV$SHEET_HYPERLINK_INFO (EV ev)
    {
        this.ev = ev;
        szHyperLink = new String();
        szHyperText = new String();
    }
    
    void clear()
    {
        szHyperText = "";
        szHyperLink = "";
        nType = 0;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        
        return (EV$SHEET_HYPERLINK_INFO)super.clone();
    }
}
