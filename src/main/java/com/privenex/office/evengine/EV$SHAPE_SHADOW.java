/*
 * Describes a shape's shadow through transparency, preset, RGB color, distance, angle, blur and
 * size, with the range of each noted beside its field. clear() sets every field to zero, which
 * also means no preset is chosen and the color is black. clone() returns a shallow copy that
 * shares the EV.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_SHADOW implements Cloneable
{
    
    public int                      nTransparency;      //투명도 (0~100)
    public int                      nPreset;            //선택하지 않는 경우 0
    public long                     nColor;             //RGB
    public float                    nDistance;          //그림자와 도형의 거리 (0 ~ 200)
    public float                    nAngle;             //그림자 각도 (0 ~ 360)
    public float                    nBlur;              //blur 크기 (0 ~ 100)
    public float                    nSize;              //그림자의 크기 (0 ~ 1000) 거의 30을 기본으로 함
        
    final EV ev;
    public EV$SHAPE_SHADOW (EV ev)
    {
        this.ev = ev;
    }
    
    void clear()
    {
        nTransparency = 0;
        nPreset = 0;
        
        nColor = 0;
        nDistance = 0;
        nAngle = 0;
        nBlur = 0;
        nSize = 0;
    }
    
    @Override
    protected EV$SHAPE_SHADOW clone()
            throws CloneNotSupportedException {
    	return (EV$SHAPE_SHADOW) super.clone();
    }
}
