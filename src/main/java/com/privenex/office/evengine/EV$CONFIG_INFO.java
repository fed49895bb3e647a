/*
 * Gathers fourteen int settings and a nested EV$CONFIG_INFO$SCROLLINFO, whose constructor receives
 * this object. Both clear() and clone() also reach into that nested object.
 */
package com.privenex.office.evengine;

public class EV$CONFIG_INFO implements Cloneable {
    final EV outer;

    public int nOnlyOnePage, nTotalPages, nCurPage, nZoomLevel, bContinuousMode, nReflowState, nZoomRatio,
            nDocExtType, nFitToWidthZoomValue, nFitToHeightZoomValue, nRotateAngle, nMaxZoom, nMinZoom,
            bBGLoad;

    public EV$CONFIG_INFO$SCROLLINFO scrollInfo;

    /**
     * The constructor is package-private. It builds scrollInfo, which clear() and clone() both
     * dereference.
     */
    EV$CONFIG_INFO(EV ev) {
        this.outer = ev;

        this.scrollInfo = new EV$CONFIG_INFO$SCROLLINFO(this);
    }

    void clear() {
        nOnlyOnePage = 0;
        nDocExtType = 0;
        nFitToHeightZoomValue = 0;
        nFitToWidthZoomValue = 0;
        bContinuousMode = 0;
        nZoomLevel = 0;
        nReflowState = 0;
        nMaxZoom = 0;
        nMinZoom = 0;
        nRotateAngle = 0;
        nZoomRatio = 0;
        bBGLoad = 0;
        nTotalPages = 0;
        nCurPage = 0;

        scrollInfo.clear();
    }

    @Override
    protected EV$CONFIG_INFO clone() throws CloneNotSupportedException {
        EV$CONFIG_INFO data = (EV$CONFIG_INFO) super.clone();

        // super.clone() would leave both objects pointing to one scrollInfo. This line gives the
        // copy whatever scrollInfo.clone() returns instead.
        data.scrollInfo = this.scrollInfo.clone();

        return data;
    }
}
