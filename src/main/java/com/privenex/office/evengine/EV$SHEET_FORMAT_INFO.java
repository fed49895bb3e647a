/*
 * Collects a cell's formatting as flat fields: font attributes with a font mask and color,
 * alignment, number-format choices, fill and border colors, border style and a wrap flag. The
 * constructor only sets an empty font name. clear() zeroes the numeric fields and empties that
 * name.
 */
package com.privenex.office.evengine;

public class EV$SHEET_FORMAT_INFO implements Cloneable
{
    public int                  dwFontMask;
    public int                  bSubScript;
    public int                  bSuperScript;
    public int                  bStrikeout;
    public int                  bDoubleAccounting;
    public int                  bSingleAccounting;
    public int                  bDoubleUnderLine;
    public int                  bUnderLine;
    public int                  bItalic;
    public int                  bBold;
    public int                  dwFontColor;
    /**
     * Starts as an empty string rather than null, so it can be read before any value is assigned.
     */
    public String               szFontName;
    public int                  nFontSize;
    public int                  wVerticalAlignment;
    public int                  wHorizontalAlignment;
    /** Valuse of SHEET_EDIT_SET_TYPE enum. */
    public int                  dwCellType;
    public int                  wFraction;
    public int                  wTime;
    public int                  wDate;
    public int                  wAccounting;
    public int                  wNegative;
    public int                  wCurrency;
    public int                  bSeparate;
    public int                  wDecimalPlaces;
    public int                  wFormat;
    public int                  dwFillColor;
    public int                  dwBorderHorizontalColor;
    public int                  dwBorderVerticalColor;
    public int                  dwBorderBottomColor;
    public int                  dwBorderRightColor;
    public int                  dwBorderTopColor;
    public int                  dwBorderLeftColor;
    public int                  dwBorderStyle;
    public boolean              bWrap;

    final EV ev;
    public EV$SHEET_FORMAT_INFO (EV ev)
    {
        this.ev = ev;
        szFontName = new String();
    }
    
    void clear()
    {
        dwCellType = 0;
        
        dwFillColor = 0;
        
        dwBorderHorizontalColor = 0;
        dwBorderVerticalColor = 0;
        dwBorderBottomColor = 0;
        dwBorderRightColor = 0;
        dwBorderTopColor = 0;
        dwBorderLeftColor = 0;
        dwBorderStyle = 0;
        
        dwFontMask = 0;
        bSubScript = 0;
        bSuperScript = 0;
        bStrikeout = 0;
        bDoubleAccounting = 0;
        bSingleAccounting = 0;
        bDoubleUnderLine = 0;
        bUnderLine = 0;
        bItalic = 0;
        bBold = 0;
        dwFontColor = 0;
        nFontSize = 0;
        
        wVerticalAlignment = 0;
        wHorizontalAlignment = 0;
        wFraction = 0;
        wTime = 0;
        wDate = 0;
        wAccounting = 0;
        wNegative = 0;
        wCurrency = 0;
        bSeparate = 0;
        wDecimalPlaces = 0;
        wFormat = 0;
        
        // Reset to an empty string rather than null, so the name stays non-null after clear() just
        // as it is after construction.
        szFontName = "";
    }

    /**
     * This is a shallow copy. The font name reference is shared, which is harmless because String
     * is immutable, and every other field is a primitive.
     */
    @Override
    protected EV$SHEET_FORMAT_INFO clone() throws CloneNotSupportedException
    {
        return (EV$SHEET_FORMAT_INFO) super.clone();
    }
}
