package com.privenex.office.evengine;

/**
 * Holds three picture correction values; per the field notes each runs 0 to 100, with 0 the knob
 * position before the scrollbar is moved. clear() returns all three to 0.
 */
public class EV$SHAPE_PICTURE_CORRECTION implements Cloneable
{
    /*
     0 : 기본값이고 스크롤바 밀기전 노브값
     1~99 : 값을 주면 밀린 값
     100 : 초기값이고 스크롤바 밀긴 후 노브값
     */
    public float                            nContrast;
    
    /*
     0 : 기본값이고 스크롤바 밀기전 노브값
     1~99 : 값을 주면 밀린 값
     100 : 초기값이고 스크롤바 밀긴 후 노브값
     */
    public float                            nBrightness;
    
    /*
     0 : 기본값이고 스크롤바 밀기전 노브값
     1~99 : 값을 주면 밀린 값
     100 : 초기값이고 스크롤바 밀긴 후 노브값
     */
    public float                            nSoftenSharpen;
    
    final EV ev;
    public EV$SHAPE_PICTURE_CORRECTION (EV ev)
    {
        this.ev = ev;
    }
    
    /**
     * Resets every value to 0, the knob position before the scrollbar is moved.
     */
    void clear()
    {
        nContrast = 0;
        nBrightness = 0;
        nSoftenSharpen = 0;
    }
    
    @Override
    protected EV$SHAPE_PICTURE_CORRECTION clone()
            throws CloneNotSupportedException {
    	return (EV$SHAPE_PICTURE_CORRECTION) super.clone();
    }
}
