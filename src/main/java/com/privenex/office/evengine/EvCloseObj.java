/*
 * Task whose doTask calls Native.IClose with no arguments.
 */
package com.privenex.office.evengine;

class EvCloseObj extends EvTaskObj
{
    EvCloseObj(EvNative object)
    {
        super(object);
    }

    @Override
    void doTask()
    {
        Native.IClose();
    }
}
