/*
 * Task whose doTask passes the stored on/off int to Native.IBookMarkOnOff.
 */
package com.privenex.office.evengine;

class EvBookMarkOnOffObj extends EvTaskObj
{
    private int m_bOn;
    
    EvBookMarkOnOffObj(EvNative object, int bOn)
    {
        super(object);
        this.m_bOn = bOn;
    }

    @Override
    void doTask()
    {
        Native.IBookMarkOnOff(this.m_bOn);
    }
}
