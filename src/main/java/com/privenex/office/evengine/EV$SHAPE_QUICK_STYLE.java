/*
 * Holds the preset numbers that a shape's quick-style choice uses for picture, line, shape and
 * frame type, tied to its owning EV. A zero in any field means the default, as the field comments
 * state. clear() puts all four back to zero, and clone() makes a field-by-field copy.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_QUICK_STYLE implements Cloneable
{
    /*
     0 : 선택아니면 직사각형 기본 그림모양
     */
    public int                              nPicturePreset;
    
    /*
     0 : 선택아니면 직사각형 기본 선
     */
    public int                              nLinePreset;
    
    /*
     0 : 선택아니면 직사각형 기본 도형
     */
    public int                              nShapePreset;
    
    /*
     0 : 기본 QuickStyle
     */
    public int                              nQuickStyleFrameType;
    
    final EV ev;
    public EV$SHAPE_QUICK_STYLE (EV ev)
    {
        this.ev = ev;
    }
    
    void clear()
    {
        nPicturePreset = 0;
        nLinePreset = 0;
        nShapePreset = 0;
        nQuickStyleFrameType = 0;
    }
    @Override
    protected EV$SHAPE_QUICK_STYLE clone()
            throws CloneNotSupportedException {
    	return (EV$SHAPE_QUICK_STYLE) super.clone();
    }
    
    
}
