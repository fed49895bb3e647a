/*
 * Describes a chart request like the all-chart event. It adds an explicit chart field, a dimension
 * and stacked, percent and cluster switches, and has no main or sub type.
 */
package com.privenex.office.evengine;

public class EV$GUI_SHEET_CHART_EVENT  implements Cloneable  {
    public int nChart;
    public int nType;
    public EV$RANGE tRange;
    public int nSeriesIn;
    public String szYAxis;
    public String szXAxis;
    public String szTitle;
    public int nLegend;    
    public int nDimension;
    public boolean bStacked;
    public boolean bPercent;
    public boolean bCluster;
    public boolean bExternData;
    public boolean bPlotVisOnly;
    public int nChartStyle;
    public int nResult;
    final EV ev;

    public EV$GUI_SHEET_CHART_EVENT(EV ev) {
        this.ev = ev;

        // Created once here; clear resets it in place, and clone replaces it with a copy.
        this.tRange = new EV$RANGE(ev);
        szTitle = new String();
        szXAxis = new String();
        szYAxis = new String();
    }
    
    /**
     * Restores every field: all five booleans become false and the three labels become empty
     * strings.
     */
    void clear() {
        nChart = 0;
        nType = 0;
        tRange.clear();
        nSeriesIn = 0;
        szYAxis = "";
        szXAxis = "";
        szTitle = "";
        nLegend = 0;
        nDimension = 0;
        bStacked = false;
        bPercent = false;
        bCluster = false;
        bExternData = false;
        bPlotVisOnly = false;
        nChartStyle = 0;
        nResult = 0;
    }
    
    protected EV$GUI_SHEET_CHART_EVENT clone() throws CloneNotSupportedException {
        EV$GUI_SHEET_CHART_EVENT chartEvent = (EV$GUI_SHEET_CHART_EVENT) super.clone();
        // Only the range needs its own copy; the other fields are primitives or immutable strings.
        chartEvent.tRange = tRange.clone();
        return chartEvent;
    }
    
}
