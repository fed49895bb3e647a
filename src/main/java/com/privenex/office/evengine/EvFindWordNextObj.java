/*
 * Stores a direction flag as an int; doTask passes it unchanged to Native.IFindWordNext.
 */
package com.privenex.office.evengine;

class EvFindWordNextObj extends EvTaskObj
{
    private int m_bDirUp;
    
    EvFindWordNextObj(EvNative object, int bDirUp)
    {
        super(object);
        this.m_bDirUp = bDirUp;
    }

    @Override
    void doTask()
    {
        Native.IFindWordNext(this.m_bDirUp);
    }
}
