/*
 * Records an x,y position when built; doTask passes the pair, in that order, to
 * Native.IFindWordStart.
 */
package com.privenex.office.evengine;

class EvFindWordStartObj extends EvTaskObj
{
    private int m_nXpos, m_nYpos;
    
    EvFindWordStartObj(EvNative object, int nXpos, int nYpos)
    {
        super(object);
        this.m_nXpos = nXpos;
        this.m_nYpos = nYpos;
    }

    @Override
    void doTask()
    {
        Native.IFindWordStart(this.m_nXpos, this.m_nYpos);
    }

}
