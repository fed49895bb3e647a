/*
 * An empty interface with no members, usable only as a type name.
 */
package com.privenex.office.evengine;

public interface E$EV_HID_ACTION
{
}
