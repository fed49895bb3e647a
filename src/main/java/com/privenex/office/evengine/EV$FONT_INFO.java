/*
 * Carries font attributes as plain fields: a name, height, width, three colour values, attribute
 * masks, a size and a type.
 */
package com.privenex.office.evengine;

public class EV$FONT_INFO  implements Cloneable  {
    /**
     * Stays null until clear sets it to an empty string, because the constructor leaves it
     * unassigned.
     */
    public String szFontName;
    public int nHeight;
    public int nWidth;
    public int nUColor;
    public int nBColor;
    public int nFColor;
    public int nMaskFontAtt;
    public int nFontAtt;
    public int nUNum;
    public int nFSize;
    public int nType;
    
    final EV ev;

    public EV$FONT_INFO(EV ev) {
        this.ev = ev;
    }
    
    void clear() {
        szFontName = "";
        nHeight = 0;
        nWidth = 0;
        nUColor = 0;
        nBColor = 0;
        nFColor = 0;
        nMaskFontAtt = 0;
        nFontAtt = 0;
        nUNum = 0;
        nFSize = 0;
        nType = 0;
    }
    
    protected EV$FONT_INFO clone() throws CloneNotSupportedException {
        // A shallow copy is complete here because every field is a primitive or an immutable
        // String; only the EV reference is shared.
        EV$FONT_INFO fontInfo = (EV$FONT_INFO) super.clone();
        return fontInfo;
    }    
}
