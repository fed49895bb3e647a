/*
 * Holds chart axis settings in six parallel arrays of five entries each, with char values used as
 * booleans. A single char also records whether the data contains negative values.
 */
package com.privenex.office.evengine;

public class EV$GUI_SHEET_CHART_AXESINFO_EVENT  implements Cloneable  {
    public int nChart;
    public int nType;
    public char bHasMinusValue;
    public char[] bExistAxes;
    public char[] bAxesInfo;
    public int[] nAlignment;
    public char[] bScaleInfo;    
    public double[] dLogBase;
    public int[] nUnitIndex;
    final EV ev;

    public EV$GUI_SHEET_CHART_AXESINFO_EVENT(EV ev) {
        this.ev = ev;

        bExistAxes = new char[5];    //bool
        bAxesInfo = new char[5];
        nAlignment = new int[5];
        bScaleInfo = new char[5];
        dLogBase = new double[5];
        nUnitIndex = new int[5];
    }
    
    /**
     * Resets each array in place over the fixed five slots, so the arrays keep their identity and
     * length.
     */
    void clear() {
        bHasMinusValue = 0;
        nChart = 0;
        nType = 0;
        for (int i = 0; i < 5;++i) { 
            bExistAxes[i] = 0;
            bAxesInfo[i] = 0;
            nAlignment[i] = 0;
            bScaleInfo[i] = 0;
            dLogBase[i] = 0.0;
            nUnitIndex[i] = 0;
        }
    }
    
    protected EV$GUI_SHEET_CHART_AXESINFO_EVENT clone() throws CloneNotSupportedException {
        EV$GUI_SHEET_CHART_AXESINFO_EVENT axesInfoEvent = (EV$GUI_SHEET_CHART_AXESINFO_EVENT) super.clone();
        // Each array is cloned because super.clone alone would leave both objects writing to the
        // same arrays. The primitive fields, including the char bHasMinusValue, copy by value.
        axesInfoEvent.bExistAxes = bExistAxes.clone();
        axesInfoEvent.bAxesInfo = bAxesInfo.clone();
        axesInfoEvent.nAlignment = nAlignment.clone();
        axesInfoEvent.bScaleInfo = bScaleInfo.clone();
        axesInfoEvent.dLogBase = dLogBase.clone();
        axesInfoEvent.nUnitIndex = nUnitIndex.clone();
        return axesInfoEvent;
    }
}
