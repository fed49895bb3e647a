/*
 * Keeps a shape's soft-edge effect as a preset number, which is 0 when none is chosen, and a size
 * from 0 to 300. clear() zeroes both fields.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_SOFTEDGE implements Cloneable{
    final EV ev;
    public EV$SHAPE_SOFTEDGE(EV ev)
    {
        this.ev = ev;
    }
    
    public int          nPreset;    //선택하지 않는 경우 0
    public float        nSize;      //크기 (0 ~ 300)
    
    void clear()
    {
        nPreset = 0;
        nSize = 0;
    }
	@Override
	protected EV$SHAPE_SOFTEDGE clone() throws CloneNotSupportedException {
		return (EV$SHAPE_SOFTEDGE) super.clone();
	}
}
