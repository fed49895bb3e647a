/*
 * Records a shape's geometry: a rotation preset, a rotation angle in degrees, height, width, and
 * horizontal and vertical flip flags. The field comments say a width of 0 signals failure or an
 * inline shape. clear() zeroes the numbers and sets both flags to false, and clone() copies every
 * field.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_SIZE implements Cloneable
{
    
    /*
     0 : 회전 안된부분
     */
    public int                          nRotationPreset;
    
    /*
     -180~180 : degree
     0 : inline 도형 안정렬상태
     */
    public float                        nRotation;
    
    /*
     mm
     */
    public float                        nHeight;
    
    /*
     0 : fail, inline 도형
     */
    public float                        nWidth;
    
    /*
     좌우뒤집기
     */
    public boolean                       bMirror;
    
    /*
     상하뒤집기
     */
    public boolean                       bFlip;
    
    final EV ev;
    public EV$SHAPE_SIZE (EV ev)
    {
        this.ev = ev;
    }
    
    void clear()
    {
        nRotationPreset = 0;
        nRotation = 0;
        nHeight = 0;
        nWidth = 0;
        bMirror = false;
        bFlip = false;
    }
    @Override
    protected EV$SHAPE_SIZE clone()
            throws CloneNotSupportedException {
    	return (EV$SHAPE_SIZE) super.clone();
    }
    
}
