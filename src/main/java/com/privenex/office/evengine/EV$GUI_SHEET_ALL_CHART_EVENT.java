/*
 * Describes a chart request: a data range, a series setting, main and sub type, axis and title
 * text, legend, external-data and visible-only switches, style and a result code.
 */
package com.privenex.office.evengine;

public class EV$GUI_SHEET_ALL_CHART_EVENT  implements Cloneable  {
    public int nType;
    public EV$RANGE tRange;
    public int nSeriesIn;
    public int nSubType;
    public int nMainType;
    public String szYAxis;
    public String szXAxis;
    public String szTitle;
    public int nLegend;    
    public boolean bExternData;
    public boolean bPlotVisOnly;
    public int nChartStyle;
    public int nResult;
    final EV ev;
    public EV$GUI_SHEET_ALL_CHART_EVENT(EV ev) {
        this.ev = ev;

        // Allocated here so that clear can call tRange.clear without a null check.
        this.tRange = new EV$RANGE(ev);
        // The three labels start as empty strings, the same value clear assigns.
        szTitle = new String();
        szXAxis = new String();
        szYAxis = new String();
    }
    
    void clear() {
        nSubType = 0;
        nMainType = 0;
        nType = 0;
        tRange.clear();
        nSeriesIn = 0;
        szYAxis = "";
        szXAxis = "";
        szTitle = "";
        nLegend = 0;
        bExternData = false;
        bPlotVisOnly = false;
        nChartStyle = 0;
        nResult = 0;
    }
    
    protected EV$GUI_SHEET_ALL_CHART_EVENT clone() throws CloneNotSupportedException {
        EV$GUI_SHEET_ALL_CHART_EVENT evAllChart = (EV$GUI_SHEET_ALL_CHART_EVENT) super.clone();
        // The range gets its own copy, so editing the clone's range leaves the original unchanged;
        // the strings are shared immutable instances.
        evAllChart.tRange = tRange.clone();
        return evAllChart;
    }    
}
