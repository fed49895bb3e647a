/*
 * Declares no members; it only gives other code a type name in this package.
 */
package com.privenex.office.evengine;

public interface E$EV_GUI_EVENT
{
}
