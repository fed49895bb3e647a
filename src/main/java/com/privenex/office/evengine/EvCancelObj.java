/*
 * Task whose doTask calls Native.ICancel with no arguments.
 */
package com.privenex.office.evengine;

class EvCancelObj extends EvTaskObj
{
    EvCancelObj(EvNative object)
    {
        super(object);
    }

    @Override
    void doTask()
    {
        Native.ICancel();
    }
}
