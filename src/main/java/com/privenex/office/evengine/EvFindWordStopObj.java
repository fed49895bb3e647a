/*
 * Task with no arguments; doTask only calls Native.IFindWordStop.
 */
package com.privenex.office.evengine;

class EvFindWordStopObj extends EvTaskObj
{
    EvFindWordStopObj(EvNative object)
    {
        super(object);
    }

    @Override
    void doTask()
    {
        Native.IFindWordStop();
    }
}
