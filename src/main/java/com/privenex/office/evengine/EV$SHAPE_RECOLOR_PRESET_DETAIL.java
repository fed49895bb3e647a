/*
 * Carries a shape's recolor settings: an integer black-and-white scale and three double color
 * values, each 0 by default. clear() restores those defaults, and clone() returns a
 * field-for-field copy that keeps the same EV owner reference.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_RECOLOR_PRESET_DETAIL implements Cloneable
{
    /*
     0 : 기본값
     */
    public int                      nBlackWhiteScale;
    
    /*
     0 : 기본값
     */
    public double                   nTransformColor;
    
    /*
     0 : 기본값
     */
    public double                   nLightColor;
    
    /*
     0 : 기본값
     */
    public double                   nDarkColor;
    
    final EV ev;
    public EV$SHAPE_RECOLOR_PRESET_DETAIL (EV ev)
    {
        this.ev = ev;
    }
    
    void clear()
    {
        nBlackWhiteScale = 0;
        nTransformColor = 0;
        nLightColor = 0;
        nDarkColor = 0;
    }
    @Override
    protected EV$SHAPE_RECOLOR_PRESET_DETAIL clone()
            throws CloneNotSupportedException {
    	return (EV$SHAPE_RECOLOR_PRESET_DETAIL) super.clone();
    }
    
}
