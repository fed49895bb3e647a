/*
 * Stores a shape's reflection effect: transparency and blur on 0 to 100 scales, a preset number
 * that is 0 when none is chosen, and float distance and size. clear() zeroes all five, and clone()
 * copies them along with the EV reference.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_REFLECTION implements Cloneable{

    final EV ev;
    public EV$SHAPE_REFLECTION(EV ev)
    {
        this.ev = ev;
    }
    
    public int                      nTransparency;      //투명도 (0~100)
    public int                      nPreset;            //선택하지 않는 경우 0
    public float                    nBlur;              //blur 크기 (0 ~ 100)
    public float                    nDistance;
    public float                    nSize;
    void clear()
    {
        nTransparency = 0;
        nPreset = 0;
        nBlur = 0;
        nDistance = 0;
        nSize = 0;
    }
    @Override
    protected EV$SHAPE_REFLECTION clone()
            throws CloneNotSupportedException {
    	return (EV$SHAPE_REFLECTION) super.clone();
    }
    
}
