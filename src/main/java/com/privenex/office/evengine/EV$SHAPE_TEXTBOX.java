/*
 * Holds a single int field and the owning EV for a shape text box. clone() returns a
 * field-for-field copy of both.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_TEXTBOX implements Cloneable
{
    public int                  nDummmy;
    
    final EV ev;
    public EV$SHAPE_TEXTBOX (EV ev)
    {
        this.ev = ev;
    }

    void clear()
    {
        
    }
    
    @Override
    protected EV$SHAPE_TEXTBOX clone()
            throws CloneNotSupportedException {
    	return (EV$SHAPE_TEXTBOX) super.clone();
    }
    
}
