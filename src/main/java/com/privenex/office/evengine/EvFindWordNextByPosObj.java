/*
 * Holds the x,y position given at construction; doTask passes both coordinates unchanged, x first,
 * to Native.IFindWordNextByPos.
 */
package com.privenex.office.evengine;

class EvFindWordNextByPosObj extends EvTaskObj
{
    private int m_nXpos;
    private int m_nYpos;
    
    EvFindWordNextByPosObj(EvNative object, int nXpos, int nYpos)
    {
        super(object);
        this.m_nXpos = nXpos;
        this.m_nYpos = nYpos;
    }

    @Override
    void doTask()
    {
        Native.IFindWordNextByPos(this.m_nXpos, this.m_nYpos);
    }
}
