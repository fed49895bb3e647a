/*
 * Stores a landscape flag, a width and a height; doTask forwards them unchanged to
 * Native.IChangeScreen and adds two zero arguments at the end.
 */
package com.privenex.office.evengine;

class EvChangeScreenObj extends EvTaskObj
{
    private int m_bLandScape;
    private int m_nWidth;
    private int m_nHeight;
    
    EvChangeScreenObj(EvNative object, int bLandScape, int nWidth, int nHeight)
    {
        super(object);
        this.m_bLandScape = bLandScape;
        this.m_nWidth = nWidth;
        this.m_nHeight = nHeight;
    }

    @Override
    void doTask()
    {
        Native.IChangeScreen( m_bLandScape, m_nWidth, m_nHeight, 0, 0 );
    }

}
