/*
 * Keeps the caller's EV$CONFIG_INFO object; doTask passes that same instance to Native.IGetConfig.
 */
package com.privenex.office.evengine;

class EvGetConfig extends EvTaskObj
{
    private EV$CONFIG_INFO m_ConfigInfo;
    
    EvGetConfig(EvNative object, EV$CONFIG_INFO configInfo)
    {
        super(object);
        this.m_ConfigInfo = configInfo;
    }

    @Override
    void doTask()
    {
        Native.IGetConfig(this.m_ConfigInfo);
    }
}
