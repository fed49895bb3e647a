/*
 * Stores chart properties as numbers, flags, strings and string arrays, with a reset and a clone
 * that copies the arrays.
 */
package com.privenex.office.evengine;

// 차트에 관련된 속성 정보를 담고 있는 구조체
public class EV$BWP_CHART implements Cloneable {
    final EV outer;

    public int nStyleID, // 인용된 스타일 번호
            nBarType, nChartType, nSeriesIn,
            nDimension, // 차트의 차원 2D, 3D ?
            nLegend, // 범례의 위치
            nSerialCnt, nItemCnt;

    public boolean bSeriesInRows, bExistHideCell, bPlotVisOnly;

    public String szTitle, szXAxis, szYAxis;

    public String[] strSerialName, strItemName, serialData;

    public EV$BWP_CHART(EV ev) {
        this.outer = ev;
    }

    /**
     * Sets nStyleID, nBarType, nChartType, nDimension, nLegend, nSerialCnt and nItemCnt to -1 and
     * the flags to false. It writes empty strings into the existing arrays and keeps their
     * lengths. The constructor does not allocate the arrays, so they must be assigned before this
     * runs.
     */
    void clear() {
        nStyleID = -1;
        nBarType = -1;
        nDimension = -1;
        nLegend = -1;
        nSerialCnt = -1;
        nItemCnt = -1;
        nChartType = -1;

        bSeriesInRows = false;
        bExistHideCell = false;
        bPlotVisOnly = false;

        for (int i = 0; i < strSerialName.length; i++) {
            strSerialName[i] = "";
        }

        for (int i = 0; i < strItemName.length; i++) {
            strItemName[i] = "";
        }

        for (int i = 0; i < serialData.length; i++) {
            serialData[i] = "";
        }
        szTitle = "";
        szXAxis = "";
        szYAxis = "";
    }

    @Override
    protected EV$BWP_CHART clone() throws CloneNotSupportedException {
        EV$BWP_CHART data = (EV$BWP_CHART) super.clone();

        // Each array is cloned, so the copy can change an element such as strItemName[0] without
        // touching this object. The String elements themselves stay shared.
        data.serialData = (String[]) this.serialData.clone();
        data.strSerialName = (String[]) this.strSerialName.clone();
        data.strItemName = (String[]) this.strItemName.clone();

        return data;
    }

}
