/*
 * An empty interface: no constants and no methods are declared.
 */
package com.privenex.office.evengine;

public interface E$EV_ZOOM_TYPE
{
}
