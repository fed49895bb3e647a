/*
 * Bundles the cell-view state of a sheet: header ranges, column width and row height, the active,
 * selected and text-editing ranges, and formula error details. The constructor creates each nested
 * object once, and clear() resets those objects in place instead of replacing them.
 */
package com.privenex.office.evengine;

public class EV$SHEET_CELL_INFO implements Cloneable
{
    public EV$RANGE             tRowHeader;
    public EV$RANGE             tColumnHeader;
    public int                  wColWidth;
    public int                  wRowHeight;
    public EV$RANGE             tActiveRange;
    public EV$RANGE             tSelectedRange;
    public EV$RANGE             tEditTextRange;
    public EV$SHEET_FORMULA_ERR_INFO oFormulaErrInfo;
    
    final EV ev;
    public EV$SHEET_CELL_INFO (EV ev)
    {
        this.ev = ev;
        tRowHeader = new EV$RANGE(ev);
        tColumnHeader = new EV$RANGE(ev);
        tActiveRange = new EV$RANGE(ev);
        tSelectedRange = new EV$RANGE(ev);
        tEditTextRange = new EV$RANGE(ev);
        oFormulaErrInfo = new EV$SHEET_FORMULA_ERR_INFO(ev);
    }
    
    void clear()
    {
        tRowHeader.clear();
        tColumnHeader.clear();
        wColWidth = 0;
        wRowHeight = 0;
        
        tActiveRange.clear();
        tSelectedRange.clear();
        tEditTextRange.clear();
        
        oFormulaErrInfo.clear();
    }
    
    /**
     * super.clone() copies references, so a clone shares these five EV$RANGE objects and the error
     * info with the original. Clearing either one clears the ranges of both.
     */
    @Override
    protected EV$SHEET_CELL_INFO clone() throws CloneNotSupportedException
    {
        return (EV$SHEET_CELL_INFO) super.clone();
    }
}
