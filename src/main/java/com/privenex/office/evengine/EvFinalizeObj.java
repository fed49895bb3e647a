/*
 * Task whose doTask calls Native.IFinalize with no arguments.
 */
package com.privenex.office.evengine;

class EvFinalizeObj extends EvTaskObj
{
    EvFinalizeObj(EvNative object)
    {
        super(object);
    }

    @Override
    void doTask()
    {
        Native.IFinalize();
    }
}
