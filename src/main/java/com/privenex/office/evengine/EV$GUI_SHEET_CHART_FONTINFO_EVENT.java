/*
 * Holds a chart font setting: a type code, a size ratio and a font name.
 */
package com.privenex.office.evengine;

public class EV$GUI_SHEET_CHART_FONTINFO_EVENT  implements Cloneable  {
    public int nType;
    public float fRatio;
    public String fName;

    final EV ev;

    public EV$GUI_SHEET_CHART_FONTINFO_EVENT(EV ev) {
        this.ev = ev;

        this.fName = new String();
    }
    
    void clear() {
        nType = 0;
        fRatio = 0.0f;
        fName= "";
    }
    
    protected EV$GUI_SHEET_CHART_FONTINFO_EVENT clone() throws CloneNotSupportedException {
        EV$GUI_SHEET_CHART_FONTINFO_EVENT fontInfoEvent = (EV$GUI_SHEET_CHART_FONTINFO_EVENT) super.clone();
        // The clone refers to the same name String as the original; because String is immutable,
        // neither object can change it for the other.
        fontInfoEvent.fName = fName;
        return fontInfoEvent;
    }
}
