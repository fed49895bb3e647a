/*
 * Keeps the horizontal and vertical velocity given at construction; doTask forwards both, x first,
 * to Native.IFlick.
 */
package com.privenex.office.evengine;

class EvFlickObj extends EvTaskObj
{
    private int m_nVelocityX;
    private int m_nVelocityY;
    
    EvFlickObj(EvNative object, int nVelocityX, int nVelocityY)
    {
        super(object);
        this.m_nVelocityX = nVelocityX;
        this.m_nVelocityY = nVelocityY;
    }

    @Override
    void doTask()
    {
        Native.IFlick(this.m_nVelocityX, this.m_nVelocityY);
    }
}
