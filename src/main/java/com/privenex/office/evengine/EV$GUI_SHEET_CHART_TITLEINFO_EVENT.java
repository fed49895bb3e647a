/*
 * Holds chart border, plot and title visibility switches together with style, chart and type
 * codes.
 */
package com.privenex.office.evengine;

public class EV$GUI_SHEET_CHART_TITLEINFO_EVENT  implements Cloneable  {
    public int nChartStyle;
    public int nChart;
    public int nType;
    public boolean bShowChartBorder;
    public boolean bShowPlotBorder;
    public boolean bShowTitle;
    public boolean bPlotVisOnly;
    
    final EV ev;

    public EV$GUI_SHEET_CHART_TITLEINFO_EVENT(EV ev) {
        this.ev = ev;
    }
    
    /**
     * Turns every flag off except bPlotVisOnly, which becomes true; a newly built instance has it
     * false until clear runs.
     */
    void clear() {
        nChartStyle = 0;
        nChart = 0;
        nType = 0;
        bShowChartBorder = false;
        bShowPlotBorder = false;
        bShowTitle = false;
        bPlotVisOnly = true;
    }
    
    protected EV$GUI_SHEET_CHART_TITLEINFO_EVENT clone() throws CloneNotSupportedException {
        EV$GUI_SHEET_CHART_TITLEINFO_EVENT titleInfoEvent = (EV$GUI_SHEET_CHART_TITLEINFO_EVENT) super.clone();
        return titleInfoEvent;
    }
}
