/*
 * A memberless interface that serves only as a type name here.
 */
package com.privenex.office.evengine;

public interface E$EV_SCROLL_COMMAND_TYPE
{
}
