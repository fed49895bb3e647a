/*
 * Holds a chart effect code, a chart style and a type as three ints.
 */
package com.privenex.office.evengine;

public class EV$GUI_SHEET_CHART_STYLEINFO_EVENT  implements Cloneable  {
    public int nCharteffect;
    public int nChartStyle;
    public int nType;

    final EV ev;

    public EV$GUI_SHEET_CHART_STYLEINFO_EVENT(EV ev) {
        this.ev = ev;
    }
    
    void clear() {
        nCharteffect = 0;
        nChartStyle = 0;
        nType = 0;
    }
    
    protected EV$GUI_SHEET_CHART_STYLEINFO_EVENT clone() throws CloneNotSupportedException {
        // With only int fields, the shallow copy shares nothing with the original but the EV
        // reference.
        EV$GUI_SHEET_CHART_STYLEINFO_EVENT styleInfoEvent = (EV$GUI_SHEET_CHART_STYLEINFO_EVENT) super.clone();
        return styleInfoEvent;
    }
}
