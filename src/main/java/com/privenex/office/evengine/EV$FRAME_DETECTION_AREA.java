/*
 * Holds the margins that size the detection zones around frames, control boxes, sheets, shape
 * handles and adjust handles, plus a device density factor.
 */
package com.privenex.office.evengine;

public class EV$FRAME_DETECTION_AREA  implements Cloneable  {
    final EV ev;
    final int CTRLBOX_MARGIN = 26;            // Object ControlBox 영역 margin (controlBox 주위의 감지 영역의 폭)
    final int ROTATION_CTRLBOX_HEIGHT = 55;    // Object ControlBox위에 생기는 Rotation ControlBox 의 높이
    /**
     * The final constants keep the defaults, and the constructor copies them into the public m_
     * fields, which callers can overwrite per instance without losing the originals.
     */
    final int FRAME_DETECTION_MARGIN = 10;
    final int SHEET_DETECTION_MARGIN = 40;
    final int VML_SHAPE_HANDLE_POS_MARGIN = 300;
    final int ADJUST_HANDLE_DETECTION_MARGIN = 20; // adjust handler 영역

    public int m_nCtrlBoxMargin;
    public int m_nRotCtrlBoxHeight;
    public int m_nFrameDetectionMargin;
    public int m_nSheetDetectionMargin;
    public int m_nVMLShapeHandlePosMargin;
    public int m_nAdjustHandleDetectionMargin;
    public double m_dDeviceDIP;
    
    public EV$FRAME_DETECTION_AREA(EV ev) {
        this.ev = ev;
        m_nCtrlBoxMargin = CTRLBOX_MARGIN;
        m_nRotCtrlBoxHeight = ROTATION_CTRLBOX_HEIGHT;
        m_nFrameDetectionMargin = FRAME_DETECTION_MARGIN;
        m_nSheetDetectionMargin = SHEET_DETECTION_MARGIN;
        m_nVMLShapeHandlePosMargin = VML_SHAPE_HANDLE_POS_MARGIN;
        m_nAdjustHandleDetectionMargin = ADJUST_HANDLE_DETECTION_MARGIN;
        // Stays 2.0 until a caller stores a different value.
        m_dDeviceDIP = 2.00; // default DIP
        
    }
    
    protected EV$FRAME_DETECTION_AREA clone() throws CloneNotSupportedException {
        // Every margin is a primitive, so the shallow copy gets independent values and shares only
        // the EV reference.
        return (EV$FRAME_DETECTION_AREA) super.clone();
    }
}
