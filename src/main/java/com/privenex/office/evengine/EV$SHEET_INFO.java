/*
 * Describes one sheet: its name plus four int flags named for Arabic layout, page break, freeze
 * and sheet protection. The name starts empty, clear() empties it and zeroes each flag, and
 * clone() copies all fields.
 */
package com.privenex.office.evengine;

public class EV$SHEET_INFO implements Cloneable
{
    public String               szSheetName;
    public int                  bArabic;
    public int                  bPageBreak;
    public int                  bFreeze;
    public int                  bProtectSheet;
    
    final EV ev;
    public EV$SHEET_INFO (EV ev)
    {
        this.ev = ev;
        szSheetName = new String();
    }

    void clear()
    {
        szSheetName = "";
        bArabic = 0;
        bPageBreak = 0;
        bFreeze = 0;
        bProtectSheet = 0;
    }

    @Override
    protected EV$SHEET_INFO clone() throws CloneNotSupportedException
    {
        return (EV$SHEET_INFO) super.clone();
    }
}
