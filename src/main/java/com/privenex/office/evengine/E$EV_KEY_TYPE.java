/*
 * Declares nothing; implementing it adds no methods.
 */
package com.privenex.office.evengine;

public interface E$EV_KEY_TYPE
{
}
