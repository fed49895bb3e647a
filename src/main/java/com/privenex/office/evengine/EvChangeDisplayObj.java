/*
 * Abstract task that takes a display-mode value without storing it; subclasses define doTask.
 */
package com.privenex.office.evengine;

abstract class EvChangeDisplayObj extends EvTaskObj
{
    EvChangeDisplayObj(EvNative object, int eDispMode)
    {
        super(object);
    }
    
    @Override
    abstract void doTask();

}
