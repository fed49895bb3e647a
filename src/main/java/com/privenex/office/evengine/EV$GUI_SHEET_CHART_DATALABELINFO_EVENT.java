/*
 * Carries chart data label options: a negative-number style, decimal places, a number-format
 * switch, label position, a flag, the chart and a type.
 */
package com.privenex.office.evengine;

public class EV$GUI_SHEET_CHART_DATALABELINFO_EVENT  implements Cloneable  {
    public int nNegativeType;
    public int nDecPlaces;
    public int bEnableNumFmt;
    public int nLabelPos;
    public int nFlag;
    public int nChart;
    public int nType;

    final EV ev;

    public EV$GUI_SHEET_CHART_DATALABELINFO_EVENT(EV ev) {
        this.ev = ev;
    }
    
    void clear() {
        nNegativeType = 0;
        nDecPlaces = 0;
        bEnableNumFmt = 0;
        nLabelPos = 0;
        nFlag = 0;
        nChart = 0;
        nType = 0;
    }
    
    protected EV$GUI_SHEET_CHART_DATALABELINFO_EVENT clone() throws CloneNotSupportedException {
        // Every field is an int, so the shallow copy is fully independent except for the shared EV
        // reference.
        EV$GUI_SHEET_CHART_DATALABELINFO_EVENT dataLabelInfoEvent = (EV$GUI_SHEET_CHART_DATALABELINFO_EVENT) super.clone();
        return dataLabelInfoEvent;
    }
}
