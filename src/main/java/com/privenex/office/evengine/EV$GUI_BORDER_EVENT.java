/*
 * Carries a border setting: a cell colour, one colour per edge and per inner line direction,
 * width, style, mask, style ID, type and two line enable switches.
 */
package com.privenex.office.evengine;

public class EV$GUI_BORDER_EVENT  implements Cloneable  {
    public int nCellColor;
    public int nBorderHorizontalColor;
    public int nBorderVerticalColor;
    public int nBorderBottomColor;
    public int nBorderRightColor;
    public int nBorderTopColor;
    public int nBorderLeftColor;
    
    public int nBorderWidth;
    public int nBorderStyle;
    public int nBorderMask;
    public int nStyleID;

    public int nType;
    public boolean bBorderHorizantalEnabled;
    public boolean bBorderVerticalEnabled;
    final EV ev;

    public EV$GUI_BORDER_EVENT(EV ev) {
        this.ev = ev;
    }
    
    /**
     * Zeroes every int field but leaves bBorderHorizantalEnabled and bBorderVerticalEnabled at
     * their previous values.
     */
    void clear() {
        nCellColor = 0;
        nBorderHorizontalColor = 0;
        nBorderVerticalColor = 0;
        nBorderBottomColor = 0;
        nBorderRightColor = 0;
        nBorderTopColor = 0;
        nBorderLeftColor = 0;
        nBorderWidth = 0;
        nBorderStyle = 0;
        nBorderMask = 0;
        nStyleID = 0;
        nType = 0;
    }
    
    protected EV$GUI_BORDER_EVENT clone() throws CloneNotSupportedException {
        // All fields are primitives, so the shallow copy is independent apart from the shared EV
        // reference.
        EV$GUI_BORDER_EVENT borderEvent = (EV$GUI_BORDER_EVENT) super.clone();
        return borderEvent;
    }
    
}
